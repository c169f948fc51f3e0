/*
 * Holds one user account as a plain bean, covering identity, contact, login, order and VIP
 * details, each behind a getter and a setter. Every field except isVip and openVipFaild is a
 * String, including the dates, the verified flags and vipDay. Nothing is parsed or checked here
 * and any of these strings may be null. Setters store values exactly as given.
 */
package com.velnerio.bizhidi.entity;

public class User {
    private String appid;
    private String fromType;
    /**
     * Kept as a String, not a boolean, so its meaning rests on whatever text a caller stores.
     */
    private String isOldUser;
    /**
     * Dates are raw text, and this class neither parses nor checks their format.
     */
    private String createDate;
    private String email;
    /**
     * The verified flags are Strings as well, so null, empty and any other text are all possible
     * values.
     */
    private String emailVerified;
    private String loginType;
    private String mobilePhoneNumber;
    private String mobilePhoneNumberVerified;
    private String nickName;
    private String orderNo;
    private String password;
    private String remark;
    private String state;
    private String updateDate;
    private String username;
    /**
     * The VIP fields are strings except isVip, so their values are not checked here.
     */
    private String vipDay;
    private String vipDeadline;
    private String vipType;
    /**
     * An int rather than a boolean, and it stays 0 until setIsVip is called.
     */
    private int isVip;
    /**
     * Defaults to false until setOpenVipFaild is called.
     */
    private boolean openVipFaild;

    public String getAppid() {
        return appid;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public String getFromType() {
        return fromType;
    }

    public String getIsOldUser() {
        return isOldUser;
    }

    /**
     * Returns 0 for a user whose isVip was never set.
     */
    public int getIsVip() {
        return isVip;
    }


    public String getLoginType() {
        return loginType;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public String getMobilePhoneNumberVerified() {
        return mobilePhoneNumberVerified;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPassword() {
        return password;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUsername() {
        return username;
    }

    public String getVipDay() {
        return vipDay;
    }

    public String getVipDeadline() {
        return vipDeadline;
    }

    public String getVipType() {
        return vipType;
    }

    /**
     * The getter uses the is prefix instead of get, so tools that map beans by name read the
     * property as openVipFaild.
     */
    public boolean isOpenVipFaild() {
        return openVipFaild;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setIsOldUser(String isOldUser) {
        this.isOldUser = isOldUser;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public void setMobilePhoneNumberVerified(String mobilePhoneNumberVerified) {
        this.mobilePhoneNumberVerified = mobilePhoneNumberVerified;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenVipFaild(boolean openVipFaild) {
        this.openVipFaild = openVipFaild;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipDay(String vipDay) {
        this.vipDay = vipDay;
    }

    public void setVipDeadline(String vipDeadline) {
        this.vipDeadline = vipDeadline;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
