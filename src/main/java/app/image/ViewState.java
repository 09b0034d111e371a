/*
 * Mutable record of one touch gesture: its owner, the down and up pointer ids, start and end
 * coordinates, progress and an active flag.
 */
package app.image;

public class ViewState {
    public Owner owner;
    public int downPointerId;

    public int upPointerId;

    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public float progress;

    public boolean isActive;

    public ViewState(final Owner owner) {
        this.owner = owner;
        // -1 marks that no pointer has been recorded yet.
        this.downPointerId = -1;
        this.upPointerId = -1;
    }


    public static class DefaultOwner implements Owner {

    }

    public interface Owner {
    }
}
