/*
 * Holder with getters only; the id is kept as a string, like the mobile number.
 */
package com.prileza.settings;

// 亲情号码列表的一行：号码编号和手机号


public class FamiliarityMobile {
    private String id;
    private String mobile;

    public FamiliarityMobile(String id, String mobile) {
        this.id = id;
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }
}
