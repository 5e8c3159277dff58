/*
 * Holds the logged-in user. Because the H5 bridge serializes it through fastjson, each getter name
 * sets a JSON key the pages read: getPhonenumber gives "phonenumber", so renaming a getter breaks
 * those pages. Only userId, token, nickName and avatar have setters, so these are the only fields
 * the app can change after loading; the rest keep whatever was stored.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Platform user, kept in MMKV "user_info". JsApi hands it to H5 pages through fastjson, so the
 * getters are the JSON the pages read. sex: "0" unknown, "1" male, else female.
 */
public class UserInfo {

    private String userId;
    /**
     * Stored with the rest of the bean, so whatever reads "user_info" and every page that gets the
     * JSON sees it.
     */
    private String token;
    private String nickName;
    private String avatar;
    private String avatarOss;
    /**
     * A string code, not an int, so a comparison must use the text "0" or "1"; any other value,
     * null included, counts as female under the stated rule.
     */
    private String sex;
    private String phonenumber;
    private String birthDate;
    private String companyName;
    private String email;
    private String referencePhone;
    private String referenceName;
    private String memberLevel;
    private String memberType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Only avatar can be replaced; avatarOss has no setter, so the two can differ after a local
     * update.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarOss() {
        return avatarOss;
    }

    public String getSex() {
        return sex;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getReferencePhone() {
        return referencePhone;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getMemberType() {
        return memberType;
    }
}
