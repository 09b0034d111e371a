package app.tutorial;

import java.io.Serializable;

/**
 * Data object which includes tutorial content.
 */
public class TutorialItem implements Serializable {

    /**
     * These annotation values differ from the field names; keep them when renaming fields.
     */
    @c9.b_2("tutorial_title")
    private String title;
    @c9.b_2("tutorial_description")
    private String description;
    /**
     * TutorialPageFragment picks this link or imageHigh by screen width.
     */
    @c9.b_2("image_medium")
    private String imageMedium;
    @c9.b_2("image_high")
    private String imageHigh;
    @c9.b_2("id")
    private int itemId;

    /**
     * Creates {@link TutorialItem} instance.
     */
    public TutorialItem() {
    }

    /**
     * Returns tutorial description.
     *
     * @return tutorial description
     */
    public String getDescription() {
        // Returns null when the value was never set.
        return description;
    }

    /**
     * Returns high resolution link for tutorial image.
     *
     * @return high resolution link for tutorial image
     */
    public String getImageHigh() {
        return imageHigh;
    }

    /**
     * Returns medium resolution link for tutorial image.
     *
     * @return medium resolution link for tutorial image
     */
    public String getImageMedium() {
        return imageMedium;
    }

    /**
     * Returns tutorial title.
     *
     * @return tutorial title
     */
    public String getTitle() {
        return title;
    }
}
