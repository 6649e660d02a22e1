/*
 * Maps an error body with the error and error_description keys plus two flags about other devices.
 * @SerializedName maps the snake_case error_description key to errorDescription, and both flags
 * are primitives that read false when absent.
 */
package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfLoginError {

@SerializedName("isLoggedinFromOtherDevice")
@Expose
public boolean isLoggedinFromOtherDevice;

@SerializedName("isUserActiveOnOtherDevice")
@Expose
public boolean isUserActiveOnOtherDevice;

@SerializedName("error")
@Expose
public String error;

@SerializedName("error_description")
@Expose
public String errorDescription;

public RfLoginError() {
}

public String getError() {
return error;
}

public String getErrorDescription() {
return errorDescription;
}

public boolean isLoggedinFromOtherDevice() {
return isLoggedinFromOtherDevice;
}

public boolean isUserActiveOnOtherDevice() {
return isUserActiveOnOtherDevice;
}

public void setError(String error) {
this.error = error;
}

public void setErrorDescription(String errorDescription) {
this.errorDescription = errorDescription;
}

/**
 * The setters drop the is prefix from the flag names while the getters keep it; for example,
 * setLoggedinFromOtherDevice writes isLoggedinFromOtherDevice.
 */
public void setLoggedinFromOtherDevice(boolean loggedinFromOtherDevice) {
isLoggedinFromOtherDevice = loggedinFromOtherDevice;
}

public void setUserActiveOnOtherDevice(boolean userActiveOnOtherDevice) {
isUserActiveOnOtherDevice = userActiveOnOtherDevice;
}
}
