// Stand-in for the Freshchat SDK's user (com.freshchat.consumer.sdk, not served by any registry):
// plain holder of the user's ids and contact details.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    String externalId;
    String restoreId;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneCountryCode;
    private String phone;

    public String getExternalId() {
        return externalId;
    }

    public String getRestoreId() {
        return restoreId;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }
}
