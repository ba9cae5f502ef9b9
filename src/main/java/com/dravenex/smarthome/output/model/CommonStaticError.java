/*
 * Turns failure codes from server calls into message text, with one method per operation and each
 * method knowing only the codes that operation can report. The first group returns fixed strings
 * held by AllErrorFileNames. The overloads taking a Context, and the two String-code methods at
 * the end, look up Android string resources instead. Every method writes its result into the
 * shared static allMessage and then returns it, so the field holds the answer of the most recent
 * call from any caller or thread. Codes with no mapping yield an empty string.
 */
package com.dravenex.smarthome.output.model;

import android.content.Context;

import com.dravenex.smarthome.R;

public class CommonStaticError {
    /**
     * Shared result slot for every method here. It is public and not synchronized, so reading it
     * after a call gives whatever the last call on any thread stored, not necessarily the caller's
     * own message.
     */
    public static String allMessage;

    public static String LoginErrorMsg(int onFailureCode) {

        // String.valueOf turns the int into its decimal digits, so the test acts as plain
        // equality: 400 becomes "400" and matches, while 4000 or -400 do not. Ignoring case
        // changes nothing, since digits have no case.
        if (String.valueOf(onFailureCode).equalsIgnoreCase(("400"))) {
            allMessage = AllErrorFileNames.mEmailPwdMissMatch;
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = AllErrorFileNames.mUserNotReg;
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("502"))) {
            allMessage = AllErrorFileNames.mNoResponseServer;
        } else {
            // An unmapped code such as 500 lands here, so callers get "" rather than null and can
            // test isEmpty() to see that no message applies.
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * Only 409 has a message during registration; any other failure, including 400 or 404, returns
     * "".
     */
    public static String RegisterErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("409"))) {
            allMessage = AllErrorFileNames.mRegUser;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String ForgetPwdErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = AllErrorFileNames.mUserNotReg;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * 404 maps to the router-communication text, the same message used for 404 by device connect,
     * device disconnect, add guest network and Alexa app id updates.
     */
    public static String RouterUpdateErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = AllErrorFileNames.mNoCommWthRouter;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * 500 is the only mapped code here, and it yields the enter-valid-address-number text rather
     * than a server message.
     */
    public static String MacAddressSerial(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("500"))) {
            allMessage = AllErrorFileNames.mEnterValidAddressNumber;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * Connect and disconnect share one mapping: 404 gives the router-communication text and 405
     * the not-allowed text.
     */
    public static String DeviceConnectErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = AllErrorFileNames.mNoCommWthRouter;
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("405"))) {
            allMessage = AllErrorFileNames.mNotAllowed;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * Same two codes and messages as DeviceConnectErrorMsg; changing one mapping without the other
     * makes the two actions report the same failure differently.
     */
    public static String DeviceDisconnectErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = AllErrorFileNames.mNoCommWthRouter;
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("405"))) {
            allMessage = AllErrorFileNames.mNotAllowed;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String AddGuestNetworkErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = AllErrorFileNames.mNoCommWthRouter;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * Update and delete of a guest network both map 404 to the failed guest Wi-Fi event text,
     * whereas adding one maps 404 to the router-communication text.
     */
    public static String UpdateGuestNetworkErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = AllErrorFileNames.mFailedGuestWifiEvent;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String DeleteGuestNetworkErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = AllErrorFileNames.mFailedGuestWifiEvent;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * 452 is outside the standard HTTP status set; it is the only code mapped here and yields the
     * no-image-found text.
     */
    public static String UploadProfileImgErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("452"))) {
            allMessage = AllErrorFileNames.mNoImageFound;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * 500 gives the router-communication text and 503 the app-unavailable text. Uninstall below
     * maps only 503, so a 500 during uninstall returns "".
     */
    public static String InstallRouterAgentErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("500"))) {
            allMessage = AllErrorFileNames.mNoCommWthRouter;
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("503"))) {
            allMessage = AllErrorFileNames.mAppIsUnavailable;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String UnInstallRouterAgentErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("503"))) {
            allMessage = AllErrorFileNames.mAppIsUnavailable;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * 404 and 503 are checked in that order; any other code, including 500, returns "".
     */
    public static String UpdateAlexaAppIdErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = AllErrorFileNames.mNoCommWthRouter;
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("503"))) {
            allMessage = AllErrorFileNames.mAppIsUnavailable;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * A 500 while filtering the device list is shown as no devices connected to this network, not
     * as a server failure.
     */
    public static String DeviceListByFilterErrorMsg(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("500"))) {
            allMessage = AllErrorFileNames.mNoDevicesConnectedToThisNetwork;
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * Only 500 is mapped, to the router-communication text.
     */
    public static String InstallAlexa(int onFailureCode) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("500"))) {
            allMessage = AllErrorFileNames.mNoCommWthRouter;
        } else {
            allMessage = "";
        }
        return allMessage;
    }


    /*********************************Translation Methods***************************************/

    public static String LoginErrorMsg(int onFailureCode, Context context) {

        // The Context overloads use the same codes as above but read text through
        // context.getString, so the result follows the app's current resource configuration, such
        // as its language. The context is only used when a code matches, so a null context throws
        // NullPointerException only for mapped codes.
        if (String.valueOf(onFailureCode).equalsIgnoreCase(("400"))) {
            allMessage = context.getString(R.string.m_email_pwd_mismatch);
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = context.getString(R.string.m_user_not_reg);
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("502"))) {
            allMessage = context.getString(R.string.m_no_response_server);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String RegisterErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("409"))) {
            allMessage = context.getString(R.string.m_reg_user);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String ForgetPwdErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = context.getString(R.string.m_user_not_reg);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String RouterUpdateErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            // This overload resolves 404 to the no-response-server resource, not the
            // router-communication text its static counterpart returns. The same holds for the
            // device connect and disconnect, add guest network, router agent install, Alexa app id
            // and Alexa install overloads below.
            allMessage = context.getString(R.string.m_no_response_server);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String MacAddressSerial(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("500"))) {
            allMessage = context.getString(R.string.m_enter_valid_address_number);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String DeviceConnectErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = context.getString(R.string.m_no_response_server);
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("405"))) {
            allMessage = context.getString(R.string.m_not_allowed);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String DeviceDisconnectErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = context.getString(R.string.m_no_response_server);
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("405"))) {
            allMessage = context.getString(R.string.m_not_allowed);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String AddGuestNetworkErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = context.getString(R.string.m_no_response_server);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String UpdateGuestNetworkErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            // Update and delete keep the guest Wi-Fi specific resource for 404, matching their
            // static overloads.
            allMessage = context.getString(R.string.m_failed_guest_wifi_event);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String DeleteGuestNetworkErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = context.getString(R.string.m_failed_guest_wifi_event);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String UploadProfileImgErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("452"))) {
            allMessage = context.getString(R.string.m_no_image_found);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String InstallRouterAgentErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("500"))) {
            allMessage = context.getString(R.string.m_no_response_server);
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("503"))) {
            allMessage = context.getString(R.string.m_app_is_unavailable);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String UnInstallRouterAgentErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("503"))) {
            allMessage = context.getString(R.string.m_app_is_unavailable);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String UpdateAlexaAppIdErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("404"))) {
            allMessage = context.getString(R.string.m_no_response_server);
        } else if (String.valueOf(onFailureCode).equalsIgnoreCase(("503"))) {
            allMessage = context.getString(R.string.m_app_is_unavailable);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String DeviceListByFilterErrorMsg(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("500"))) {
            allMessage = context.getString(R.string.m_no_devices_connected_to_this_network);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    public static String InstallAlexa(int onFailureCode, Context context) {

        if (String.valueOf(onFailureCode).equalsIgnoreCase(("500"))) {
            allMessage = context.getString(R.string.m_no_response_server);
        } else {
            allMessage = "";
        }
        return allMessage;
    }

    /**
     * The code arrives as a String and is compared as text: "409" matches, but " 409" or "409.0"
     * do not, and a null code throws NullPointerException before any branch runs. 409, 406 and 404
     * all resolve to the same return-to-main-menu resource, and the context is touched only when
     * one of them matches.
     */
    public static String personaEdit(String onFailureCode, Context context) {
        if (onFailureCode.equalsIgnoreCase("409")) {
            allMessage = context.getString(R.string.return_to_the_main_menu);
        } else if (onFailureCode.equalsIgnoreCase("406") || onFailureCode.equalsIgnoreCase("404")) {
            allMessage = context.getString(R.string.return_to_the_main_menu);
        } else
            allMessage = "";
        return allMessage;
    }

    /**
     * Any code without a mapping yields an empty string.
     */
    public static String deviceNotBelongToAnyPlace(String onFailureCode, Context context) {
        // Checks run in the order 499, 400, 498, 500. These map to the need-token, bad-request,
        // invalid-token and micro-service no-response resources. A null code throws
        // NullPointerException at the first test.
        if (onFailureCode.equalsIgnoreCase("499"))
            allMessage = context.getString(R.string.need_token);
        else if (onFailureCode.equalsIgnoreCase("400"))
            allMessage = context.getString(R.string.bad_request);
        else if (onFailureCode.equalsIgnoreCase("498"))
            allMessage = context.getString(R.string.invalid_token);
        else if (onFailureCode.equalsIgnoreCase("499"))
            allMessage = context.getString(R.string.need_token);

        else if (onFailureCode.equalsIgnoreCase("500"))
            allMessage = context.getString(R.string.micro_service_does_not_return_reponse);
        else
            allMessage = "";
        return allMessage;
    }
}
