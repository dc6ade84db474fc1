package com.garlelor.ads.nativeAd;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Kept out of shrinking so the field names and accessors stay as declared, which reflection-based
 * JSON mapping needs; all fields may be null when a key is absent from the payload.
 */
@Keep
public final class MyNativeAdData {

    @SerializedName(value = "app_name")
    private String adAppName;

    @SerializedName(value = "img")
    private String adImg;

    /**
     * Maps the JSON key "package", which cannot be a Java identifier because it is a reserved
     * word, hence the renamed field.
     */
    @SerializedName(value = "package")
    private String adPackage;

    @SerializedName(value = "sub_title")
    private String adSubTitle;

    @SerializedName(value = "title")
    private String adTitle;

    /**
     * Boxed Integer rather than int, so a missing "type" key stays null; unboxing it into an int
     * without a null check throws.
     */
    @SerializedName(value = "type")
    private Integer adType;

    /**
     * The JSON key "url" lands in appUrl, not a field named url; renaming the field keeps the
     * mapping only because the annotation fixes the key.
     */
    @SerializedName(value = "url")
    private String appUrl;

    @SerializedName(value = "icon_url")
    private String iconUrl;

    /**
     * Returns the {@link #adAppName} value.
     *
     * @return {@code adAppName}
     */
    public final String getAdAppName() {
        return adAppName;
    }

    /**
     * Returns the {@link #adImg} value.
     *
     * @return {@code adImg}
     */
    public final String getAdImg() {
        return adImg;
    }

    /**
     * Returns the {@link #adPackage} value.
     *
     * @return {@code adPackage}
     */
    public final String getAdPackage() {
        return adPackage;
    }

    /**
     * Returns the {@link #adSubTitle} value.
     *
     * @return {@code adSubTitle}
     */
    public final String getAdSubTitle() {
        return adSubTitle;
    }

    /**
     * Returns the {@link #adTitle} value.
     *
     * @return {@code adTitle}
     */
    public final String getAdTitle() {
        return adTitle;
    }

    /**
     * Returns the {@link #adType} value.
     *
     * @return {@code adType}
     */
    public final Integer getAdType() {
        // Returns null when the payload had no "type"; callers comparing against an int must check
        // first.
        return adType;
    }

    /**
     * Returns the {@link #appUrl} value.
     *
     * @return {@code appUrl}
     */
    public final String getAppUrl() {
        return appUrl;
    }

    /**
     * Returns the {@link #iconUrl} value.
     *
     * @return {@code iconUrl}
     */
    public final String getIconUrl() {
        return iconUrl;
    }

    /**
     * Sets the {@link #adAppName} value for the object.
     *
     * @param adAppName value to set
     */
    public final void setAdAppName(String adAppName) {
        this.adAppName = adAppName;
    }

    /**
     * Sets the {@link #adImg} value for the object.
     *
     * @param adImg value to set
     */
    public final void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    /**
     * Sets the {@link #adPackage} value for the object.
     *
     * @param adPackage value to set
     */
    public final void setAdPackage(String adPackage) {
        this.adPackage = adPackage;
    }

    /**
     * Sets the {@link #adSubTitle} value for the object.
     *
     * @param adSubTitle value to set
     */
    public final void setAdSubTitle(String adSubTitle) {
        this.adSubTitle = adSubTitle;
    }

    /**
     * Sets the {@link #adTitle} value for the object.
     *
     * @param adTitle value to set
     */
    public final void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    /**
     * Sets the {@link #adType} value for the object.
     *
     * @param adType value to set
     */
    public final void setAdType(Integer adType) {
        this.adType = adType;
    }

    /**
     * Sets the {@link #appUrl} value for the object.
     *
     * @param appUrl value to set
     */
    public final void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    /**
     * Sets the {@link #iconUrl} value for the object.
     *
     * @param iconUrl value to set
     */
    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
