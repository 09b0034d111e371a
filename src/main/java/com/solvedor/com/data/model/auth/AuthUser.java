/*
 * Holds the state of a sign-in or sign-up flow. Some fields come from server JSON (type,
 * registration and password flags, names, need_assistance, user_id), and others are filled by
 * setters as the user supplies country, phone, SMS code, email and password. getFullPhoneNumber
 * joins the country prefix and the local number, so setCountry must be called before it. Nullable
 * Boolean flags are read as false through isRegistered and isPasswordSet, and getTypeOrNone maps a
 * missing type to NONE.
 */
package com.solvedor.com.data.model.auth;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.Country;

import java.io.Serializable;

@SuppressWarnings("unused")
public final class AuthUser implements Serializable {

    /**
     * title, subtitle and imageUrl have no SerializedName, so Gson maps them under their field
     * names. The same holds for password, country, phoneNumber, smsCode, email and admin.
     */
    private String title;
    private String subtitle;
    private String imageUrl;
    @SerializedName("type")
    private Type type;
    @SerializedName("is_password_set")
    private Boolean isPasswordSet;
    @SerializedName("registered")
    private Boolean isRegistered;
    @SerializedName("f_name")
    private String firstName;
    @SerializedName("l_name")
    private String lastName;
    @SerializedName("need_assistance")
    private Boolean needAssistance;

    private String password;


    // country & phone
    private Country country;
    private String phoneNumber;
    // sms code
    private String smsCode;
    private String email;

    private boolean admin;

    public AuthUser() {

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Country getCountry() {
        return this.country;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getFullPhoneNumber() {
        // Builds "+" followed by the prefix and the local number; for example, prefix "47" and
        // number "12345678" give "+4712345678". It throws NullPointerException when no country is
        // set, and a null phone number becomes the text "null".
        return "+" + country.getPrefix() + phoneNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getNeedAssistance() {
        return needAssistance;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSmsCode() {
        return smsCode;
    }

    /** The full phone number with its country prefix (getFullPhoneNumber), as the sign-up request sends it. */
    public String getPhone() {
        return getFullPhoneNumber();
    }

    /** The SMS code the user entered (getSmsCode), as the sign-up request sends it. */
    public String getCode() {
        return getSmsCode();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Type getType() {
        return type;
    }

    public Type getTypeOrNone() {
        // Lets callers switch on the type without a null check, because a missing type becomes
        // NONE.
        return type != null ? type : Type.NONE;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isPasswordSet() {
        // Treats a null flag as false, so the unboxing never throws.
        return isPasswordSet != null && isPasswordSet;
    }

    public boolean isRegistered() {
        // Like isPasswordSet, a missing "registered" value reads as false.
        return isRegistered != null && isRegistered;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    @Override
    public String toString() {
        // Prints only the type, the two flags, the names and needAssistance, leaving out password,
        // phone, email, SMS code, country and userId.
        return "AuthUser{" +
                "type=" + type +
                ", isRegistered=" + isRegistered +
                ", isPasswordSet=" + isPasswordSet +
                ", firstName=\'" + firstName + '\'' +
                ", lastName=\'" + lastName + '\'' +
                ", needAssistance=\'" + needAssistance + '\'' +
                '}';
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPasswordSet(Boolean passwordSet) {
        isPasswordSet = passwordSet;
    }

    public void setRegistered(Boolean registered) {
        isRegistered = registered;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNeedAssistance(Boolean needAssistance) {
        this.needAssistance = needAssistance;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Constants match the JSON "type" values by name; AuthUserDataDialogInfo picks its dialog text
     * keys from INVITATION, APARTMENT and ADMIN.
     */
    public enum Type {
        ADMIN,
        APARTMENT,
        INVITATION,
        NONE
    }

    /** The id of the app user behind this sign-in, when the server knows one. */
    @SerializedName("user_id")
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
