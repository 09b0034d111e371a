package app.tutorial;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * Data object which includes tutorial content.
 */
public class TutorialItem implements Serializable {

    /**
     * These annotation values differ from the field names; keep them when renaming fields.
     */
    @SerializedName("tutorial_title")
    private String title;
    @SerializedName("tutorial_description")
    private String description;
    /**
     * TutorialPageFragment picks this link or imageHigh by screen width.
     */
    @SerializedName("image_medium")
    private String imageMedium;
    @SerializedName("image_high")
    private String imageHigh;
    @SerializedName("id")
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
