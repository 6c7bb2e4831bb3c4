package com.facebook.ads;

/** Stand-in for the Audience Network SDK's AdError. */
public class AdError {
    private final String errorMessage;

    /**
     * The code is dropped; the SDK's AdError keeps it for getErrorCode.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
