package r;

/**
 * Singleton Runnable of an R8 lambda group: the ticket list's callback for a newly committed page
 * list, which has nothing left to do (the rows rebind themselves through the diff).
 */
public final class i implements Runnable {

    public static final i t = new i();

    private i() {
    }

    @Override
    public final void run() {
    }
}
