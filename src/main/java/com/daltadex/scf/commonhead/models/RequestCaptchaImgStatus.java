/*
 * Four captcha image request states: NA, Loading, Success and Failed.
 */
package com.daltadex.scf.commonhead.models;

public enum RequestCaptchaImgStatus {
    NA,
    Loading,
    Success,
    Failed,
}
