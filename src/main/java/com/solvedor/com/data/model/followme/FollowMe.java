package com.solvedor.com.data.model.followme;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialogs.Titled;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * POJO class representation of TrackMe object
 */
@DatabaseTable(tableName = "table_follow_me")
public final class FollowMe extends BaseDbModel implements Serializable {

    /**
     * Changing this makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds no state or behaviour; this is its single shared instance.
     */
    public static final Companion Companion = new Companion();

    // Unique id of this object in the system
    @SerializedName("id")
    @DatabaseField(generatedId = false, columnName = "_id", id = true)
    private Long id;

    // User or owner of FM/TM object id
    @SerializedName("user_id")
    @DatabaseField(columnName = "user_id")
    private Long userId;

    // Last known seconds elapsed since last location was received from client.
    @SerializedName("seconds_elapsed")
    @DatabaseField(columnName = "seconds_elapsed")
    private Integer secondsElapsed;

    // Last known latitude of this object
    @SerializedName("latitude")
    @DatabaseField(columnName = "latitude")
    private Double latitude;

    // Last known longitude of this object
    @SerializedName("longitude")
    @DatabaseField(columnName = "longitude")
    private Double longitude;

    // Generated file name for shared url that can be used to get access to TM data page
    @SerializedName("shared_url")
    @DatabaseField(columnName = "shared_url")
    private String sharedUrl;

    // Message that can be added to object via API, can be used to send text to followers
    @SerializedName("message")
    @DatabaseField(columnName = "message")
    private String message;

    // Full size photo url chosen by client to fully describe in which situation is object
    @SerializedName("full_photo")
    @DatabaseField(columnName = "full_photo")
    private String fullPhoto;

    // Smaller version of object photo to preview
    @SerializedName("thumb")
    @DatabaseField(columnName = "thumb")
    private String thumb;

    // Name of the User who generated Follow Me/Track Me object
    @SerializedName("user_name")
    @DatabaseField(columnName = "user_name")
    private String userName;

    // Avatar of the User who generated Follow Me/Track Me object
    @SerializedName("user_avatar")
    @DatabaseField(columnName = "user_avatar")
    private String userAvatar;

    // Color in hex of the channel that object has been generated
    @SerializedName("colour")
    @DatabaseField(columnName = "colour")
    private String colour;

    // Name of the channel that object has been generated
    @SerializedName("channel")
    @DatabaseField(columnName = "channel")
    private String channel;

    // Received from server: bool to indicate whether the object is active.
    @SerializedName("is_active")
    @DatabaseField(columnName = "active")
    private boolean isActive;

    // Received from server: bool to indicate if app should show/hide buttons for followers.
    @SerializedName("is_empty")
    @DatabaseField(columnName = "empty")
    private boolean isEmpty;

    // Received from server: bool that shows that object has some photo
    @SerializedName("has_photo")
    @DatabaseField(columnName = "has_photo")
    private boolean isHasPhoto;

    // Received from server: bool that shows that object has counters between geo location updates.
    @SerializedName("is_changed")
    @DatabaseField(columnName = "is_changed")
    private boolean isMessageCounter;

    // True if ignore anything from this object
    @SerializedName("ignored")
    @DatabaseField(columnName = "is_ignored")
    private boolean isIgnored;

    // Last known timestamp of the FM / TM object
    @SerializedName("created_at")
    @DatabaseField(columnName = "created_at")
    private DateTime createdAt;

    // Updated timestamp of the last updated value on object
    @SerializedName("updated_at")
    @DatabaseField(columnName = "updated_at")
    private DateTime updatedAt;

    // Timestamp when object has been ended.
    @SerializedName("ended_at")
    @DatabaseField(columnName = "ended_at", canBeNull = true)
    private DateTime endedAt;

    // Last known location
    @SerializedName("last_location")
    @DatabaseField(columnName = "last_location_id", foreign = true)
    private Location lastLocation;

    // User who generated this object
    @SerializedName("user")
    @DatabaseField(columnName = "follow_me_id_foreign", foreign = true, foreignAutoRefresh = true)
    private User user;

    // Contact entity of context of this object.
    @SerializedName("contact")
    @DatabaseField(columnName = "contact_id", foreign = true)
    private Contact contact;

    // Possible types of FollowMe object.
    @DatabaseField(columnName = "type", dataType = DataType.ENUM_INTEGER)
    private FollowMeType type;

    // Contains possible contacts ids based on created group ids/links/or user.
    @SerializedName("followers")
    private List<String> followers;

    // Contains possible contacts related to this object
    @SerializedName("track_me_details")
    @ForeignCollectionField(eager = true)
    private Collection<TrackMeDetail> trackMeDetails = Collections.emptyList();

    // Follower info contains possible contacts related to this object.
    @SerializedName("followers_info")
    @ForeignCollectionField(eager = true)
    private Collection<Contact> followersInfo = (Collection<Contact>) (Collection) trackMeDetails;

    // Contains all locations related to this object.
    @SerializedName("locations")
    @ForeignCollectionField(eager = true)
    private Collection<Location> locations = (Collection<Location>) (Collection) trackMeDetails;

    /**
     * ORMLite needs a no-arg constructor to build rows. Until filled, trackMeDetails,
     * followersInfo and locations all refer to the same immutable empty list. This works only
     * because trackMeDetails is declared before the two fields that read it.
     */
    public FollowMe() {
    }

    /**
     * Server-assigned primary key. The column is not generated locally (generatedId = false), so
     * it stays null until set from remote or DB data.
     */
    @Nullable
    public Long getId() {
        return id;
    }

    @Nullable
    public Long getUserId() {
        return userId;
    }

    public String getFullPhoto() {
        return fullPhoto;
    }

    /**
     * Until ORMLite fills it, this is the same immutable empty list as getTrackMeDetails(), so
     * add() throws UnsupportedOperationException. Eager foreign collections are loaded when the
     * row is queried.
     */
    public Collection<Location> getLocations() {
        return locations;
    }

    public Collection<TrackMeDetail> getTrackMeDetails() {
        return trackMeDetails;
    }

    /**
     * Not mapped from remote data; it is set with setType. It is stored as the enum ordinal
     * (ENUM_INTEGER), so reordering FollowMeType changes the meaning of stored rows.
     */
    public FollowMeType getType() {
        return type;
    }

    /**
     * Uses the attached user's avatar whenever user is set; falls back to the userAvatar field
     * only when user is null.
     */
    @NonNull
    public String getDisplayImageUrl() {
        return getUser() != null ? getUser().getAvatarUrl() : userAvatar;
    }

    public String getThumb() {
        return thumb;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Foreign with foreignAutoRefresh, so ORMLite loads the full user when this row is read.
     */
    public User getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Foreign without auto-refresh: after a DB read only the location's id is filled unless it is
     * refreshed.
     */
    public Location getLastLocation() {
        return lastLocation;
    }

    public boolean isIgnored() {
        return isIgnored;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isHasPhoto() {
        return isHasPhoto;
    }

    public void setHasPhoto(boolean hasPhoto) {
        isHasPhoto = hasPhoto;
    }

    public String getUserName() {

        return userName;
    }

    public void setType(FollowMeType type) {
        this.type = type;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setFullPhoto(String fullPhoto) {
        this.fullPhoto = fullPhoto;
    }

    /**
     * Same as getLastLocation: after a DB read only the contact's id is filled.
     */
    public Contact getContact() {
        return contact;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public DateTime getEndedAt() {
        return endedAt;
    }

    /**
     * Same empty list as getTrackMeDetails() until it is loaded or replaced with setFollowersInfo.
     */
    public Collection<Contact> getFollowersInfo() {
        return followersInfo;
    }

    /**
     * Replaces only this reference; trackMeDetails and locations keep theirs.
     */
    public void setFollowersInfo(Collection<Contact> followersInfo) {
        this.followersInfo = followersInfo;
    }

    /**
     * Compares every field, including followers and the three collections, so two objects are
     * equal only when the same collections are loaded. followers has no DB column, so it stays
     * null after a DB read.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FollowMe followMe = (FollowMe) o;

        if (isActive != followMe.isActive) return false;
        if (isEmpty != followMe.isEmpty) return false;
        if (isHasPhoto != followMe.isHasPhoto) return false;
        if (isMessageCounter != followMe.isMessageCounter) return false;
        if (isIgnored != followMe.isIgnored) return false;
        if (id != null ? !id.equals(followMe.id) : followMe.id != null) return false;
        if (userId != null ? !userId.equals(followMe.userId) : followMe.userId != null)
            return false;
        if (secondsElapsed != null ? !secondsElapsed.equals(followMe.secondsElapsed) : followMe.secondsElapsed != null)
            return false;
        // Coordinates are compared by numeric value
        if (latitude != null ? (followMe.latitude == null || latitude.doubleValue() != followMe.latitude.doubleValue()) : followMe.latitude != null)
            return false;
        if (longitude != null ? (followMe.longitude == null || longitude.doubleValue() != followMe.longitude.doubleValue()) : followMe.longitude != null)
            return false;
        if (sharedUrl != null ? !sharedUrl.equals(followMe.sharedUrl) : followMe.sharedUrl != null)
            return false;
        if (message != null ? !message.equals(followMe.message) : followMe.message != null)
            return false;
        if (thumb != null ? !thumb.equals(followMe.thumb) : followMe.thumb != null)
            return false;
        if (fullPhoto != null ? !fullPhoto.equals(followMe.fullPhoto) : followMe.fullPhoto != null)
            return false;
        if (userAvatar != null ? !userAvatar.equals(followMe.userAvatar) : followMe.userAvatar != null)
            return false;
        if (userName != null ? !userName.equals(followMe.userName) : followMe.userName != null)
            return false;
        if (channel != null ? !channel.equals(followMe.channel) : followMe.channel != null)
            return false;
        if (colour != null ? !colour.equals(followMe.colour) : followMe.colour != null)
            return false;
        if (createdAt != null ? !createdAt.equals(followMe.createdAt) : followMe.createdAt != null)
            return false;
        if (updatedAt != null ? !updatedAt.equals(followMe.updatedAt) : followMe.updatedAt != null)
            return false;
        if (endedAt != null ? !endedAt.equals(followMe.endedAt) : followMe.endedAt != null)
            return false;
        if (lastLocation != null ? !lastLocation.equals(followMe.lastLocation) : followMe.lastLocation != null)
            return false;
        if (user != null ? !user.equals(followMe.user) : followMe.user != null) return false;
        if (contact != null ? !contact.equals(followMe.contact) : followMe.contact != null)
            return false;
        if (type != followMe.type) return false;
        if (followers != null ? !followers.equals(followMe.followers) : followMe.followers != null)
            return false;
        if (trackMeDetails != null ? !trackMeDetails.equals(followMe.trackMeDetails) : followMe.trackMeDetails != null)
            return false;
        if (followersInfo != null ? !followersInfo.equals(followMe.followersInfo) : followMe.followersInfo != null)
            return false;
        return locations != null ? locations.equals(followMe.locations) : followMe.locations == null;
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike. Setters such as setUserName or
     * setHasPhoto change the hash, so do not mutate an instance while it is in a HashSet or used
     * as a HashMap key.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (secondsElapsed != null ? secondsElapsed.hashCode() : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        result = 31 * result + (sharedUrl != null ? sharedUrl.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (thumb != null ? thumb.hashCode() : 0);
        result = 31 * result + (fullPhoto != null ? fullPhoto.hashCode() : 0);
        result = 31 * result + (userAvatar != null ? userAvatar.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (channel != null ? channel.hashCode() : 0);
        result = 31 * result + (colour != null ? colour.hashCode() : 0);
        result = 31 * result + (isActive ? 1 : 0);
        result = 31 * result + (isEmpty ? 1 : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (endedAt != null ? endedAt.hashCode() : 0);
        result = 31 * result + (lastLocation != null ? lastLocation.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (contact != null ? contact.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (followers != null ? followers.hashCode() : 0);
        result = 31 * result + (trackMeDetails != null ? trackMeDetails.hashCode() : 0);
        result = 31 * result + (followersInfo != null ? followersInfo.hashCode() : 0);
        result = 31 * result + (locations != null ? locations.hashCode() : 0);
        result = 31 * result + (isHasPhoto ? 1 : 0);
        result = 31 * result + (isMessageCounter ? 1 : 0);
        result = 31 * result + (isIgnored ? 1 : 0);
        return result;
    }

    /**
     * Empty holder that adds no members.
     */
    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * True when the session carries nothing to show its followers (is_empty): the message badge is
     * then hidden instead of offering the message dialog.
     */
    public boolean isRemoved() {
        return isEmpty;
    }

    /** The image shown in the message dialog when the session has no photo: the sender's avatar. */
    public String getUserDisplayName() {
        return getDisplayImageUrl();
    }
}
