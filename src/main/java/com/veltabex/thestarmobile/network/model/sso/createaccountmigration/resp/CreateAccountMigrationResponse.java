/*
 * Adds a "body" object, parsed into the nested CreateAccountMigrationBody tree, to the fields
 * inherited from BaseResponse.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.CreateAccountMigrationBody;

import com.google.gson.annotations.SerializedName;

public class CreateAccountMigrationResponse extends BaseResponse {

    @SerializedName("body")
    private CreateAccountMigrationBody body;

    /**
     * Returns null when the reply lacks "body", so callers must check it before reading any nested
     * field.
     */
    public CreateAccountMigrationBody getBaseBody() {
        return body;
    }
}
