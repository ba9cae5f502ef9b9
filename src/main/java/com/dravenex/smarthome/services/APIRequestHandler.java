package com.dravenex.smarthome.services;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dravenex.smarthome.input.model.LoginRegistrationInputModel;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.AddRemovePersonaEntity;
import com.dravenex.smarthome.output.model.AddedAppListResponse;
import com.dravenex.smarthome.output.model.AdvPCProfileNotificationResponse;
import com.dravenex.smarthome.output.model.AlertResponse;
import com.dravenex.smarthome.output.model.AlexaAppIdResponse;
import com.dravenex.smarthome.output.model.AppSearchResponse;
import com.dravenex.smarthome.output.model.ArloListResponse;
import com.dravenex.smarthome.output.model.AvatarResponse;
import com.dravenex.smarthome.output.model.BasicPCSetBetTimeResponse;
import com.dravenex.smarthome.output.model.BetTimeListResponse;
import com.dravenex.smarthome.output.model.ChartDetailsResponse;
import com.dravenex.smarthome.output.model.ChartFilterResponse;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.CommonStaticError;
import com.dravenex.smarthome.output.model.ContentFilterListResponse;
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.DeviceNotBelongToPlaceResponseModel;
import com.dravenex.smarthome.output.model.DeviceRenameResponse;
import com.dravenex.smarthome.output.model.EncryptionTypeResponse;
import com.dravenex.smarthome.output.model.FeaturesResponse;
import com.dravenex.smarthome.output.model.FilterAllListResponse;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.output.model.GuestWifiResponse;
import com.dravenex.smarthome.output.model.IOTDeviceConfigResponse;
import com.dravenex.smarthome.output.model.LoginResponse;
import com.dravenex.smarthome.output.model.NotificationSecurityResponse;
import com.dravenex.smarthome.output.model.OnBoardInfoResponse;
import com.dravenex.smarthome.output.model.PCAddResponse;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.PCSummaryResponse;
import com.dravenex.smarthome.output.model.PersonAddInputModel;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.PlaceCreationAPIResponseModel;
import com.dravenex.smarthome.output.model.PlacesListResponseModel;
import com.dravenex.smarthome.output.model.ProfileListResponse;
import com.dravenex.smarthome.output.model.ProfileSummaryResponse;
import com.dravenex.smarthome.output.model.ProtectIQProof;
import com.dravenex.smarthome.output.model.QOSDefaultProfileResponse;
import com.dravenex.smarthome.output.model.QOSDefaultProfileResponseNew;
import com.dravenex.smarthome.output.model.QOSDeviceListResponse;
import com.dravenex.smarthome.output.model.QOSInputModel;
import com.dravenex.smarthome.output.model.QOSScheduleProfileResponse;
import com.dravenex.smarthome.output.model.QOSSpecificProfileResponse;
import com.dravenex.smarthome.output.model.QOSSummaryV2Response;
import com.dravenex.smarthome.output.model.QOSUpdateInputModel;
import com.dravenex.smarthome.output.model.RegistrationResponse;
import com.dravenex.smarthome.output.model.RouterAgentListResponse;
import com.dravenex.smarthome.output.model.RouterMapDetailsResponse;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.output.model.RouterModelWrapper;
import com.dravenex.smarthome.output.model.RouterSetupResponse;
import com.dravenex.smarthome.output.model.RuleAddEntity;
import com.dravenex.smarthome.output.model.SafeSearchEntity;
import com.dravenex.smarthome.output.model.SafeSearchResponse;
import com.dravenex.smarthome.output.model.SecondaryAddResponse;
import com.dravenex.smarthome.output.model.SecondaryNetwSingleResponse;
import com.dravenex.smarthome.output.model.SecondaryNetworkResponse;
import com.dravenex.smarthome.output.model.SecondaryUpdateResponse;
import com.dravenex.smarthome.output.model.SecurityAllTrustListResponse;
import com.dravenex.smarthome.output.model.SecuritySettingsResponseWrapper;
import com.dravenex.smarthome.output.model.SecuritySettingsTypeBoolResponse;
import com.dravenex.smarthome.output.model.ServifyResponse;
import com.dravenex.smarthome.output.model.SetBetTimeResponse;
import com.dravenex.smarthome.output.model.SpeedTestResponse;
import com.dravenex.smarthome.output.model.SupportModel;
import com.dravenex.smarthome.output.model.SyncDataEntity;
import com.dravenex.smarthome.output.model.TopologyResponse;
import com.dravenex.smarthome.output.model.TotalProfileListResponse;
import com.dravenex.smarthome.output.model.UsageListResponse;
import com.dravenex.smarthome.output.model.WebListResponse;
import com.dravenex.smarthome.output.model.WhiteLabelResponse;
import com.dravenex.smarthome.output.model.YoutubeRestrictionResponse;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.model.AdminAddResponse;
import com.dravenex.smarthome.v4.model.AdminGetResponse;
import com.dravenex.smarthome.v4.model.AlertTypesSettings;
import com.dravenex.smarthome.v4.model.CategoriesResponseModel;
import com.dravenex.smarthome.v4.model.ContentFilterResponseModel;
import com.dravenex.smarthome.v4.model.DeviceBelongingResponseModel;
import com.dravenex.smarthome.v4.model.EquipmentsResponseModel;
import com.dravenex.smarthome.v4.model.NetworksResponseModel;
import com.dravenex.smarthome.v4.model.PCStationListAllResponseV4;
import com.dravenex.smarthome.v4.model.PeopleSummaryResponseModel;
import com.dravenex.smarthome.v4.model.PlaceDetailResponseModel;
import com.dravenex.smarthome.v4.model.ProfileSummaryResponseModel;
import com.dravenex.smarthome.v4.model.RestrictionsResponseModel;
import com.dravenex.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel;
import com.dravenex.smarthome.v4.model.RouterSettingsModel;
import com.dravenex.smarthome.v4.model.ServifyClaimsModel;
import com.dravenex.smarthome.v4.model.inputs.AddPlaceInputModel;
import com.dravenex.smarthome.v4.model.inputs.EditPlaceInputModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's network layer: one method per request the screens make, each an HTTP request to the
 * backend whose reply reaches the calling screen (a BaseActivity or BaseFragment) on the main
 * thread: onRequestSuccess gets the reply parsed with Gson into the class the method names (or an
 * okhttp ResponseBody / RequestBody holding the raw reply where the screen tests for that), and
 * onRequestFailure gets a new, empty instance of that class as its tag together with the cause.
 *
 * Route convention (the method bodies below are the route table, ordered by path):
 * - The URL is the base URL (AppConstants.BASE_URL as of the last refreshBaseUrl, else
 *   PreferenceUtil.getBaseURL) followed by a plain path such as "account/login", with no leading
 *   slash. Every request carries the header "Authorization: " + PreferenceUtil.getAuthorization.
 * - get(...) and delete(...) send GET and DELETE with their arguments as query parameters, named
 *   as written (get(screen, "device", DeviceEntity.class, "deviceId", deviceId) asks for
 *   device?deviceId=...).
 * - post(...) and put(...) send POST and PUT with a JSON body: a model serialized by Gson under
 *   its field names, or fields(name, value, ...) as one JSON object ({} when there are none).
 * - send(...) is called directly for a GET or DELETE whose failure the screen recognizes by
 *   another class than the reply (removeSpeedTestApi, qosAPICallNew) or that CommonStaticError
 *   words (a last argument CommonStaticError::X, also on post and upload).
 * - upload(...) sends a POST multipart form: the image as the file part "upfile" plus the named
 *   text parts, like the avatar uploads the screens make with Ion.
 * - A 2xx reply carries the reply class as JSON (an empty body reads as an empty object). Any
 *   other status is a failure: its message is the text CommonStaticError gives that kind of
 *   request for the status, else the reply's {"errorDesc": "..."} (the key the screens' own Ion
 *   calls read), else "HTTP " + status; AppConstants.RESPONSECODE and
 *   AppConstants.ERROR_CODE hold the status as text ("" for a failure without one, such as an
 *   IOException when the backend cannot be reached).
 */
public class APIRequestHandler {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE = MediaType.parse("image/jpeg");

    private static APIRequestHandler instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private String baseUrl;

    public static synchronized APIRequestHandler getInstance() {
        if (instance == null) {
            instance = new APIRequestHandler();
        }
        return instance;
    }

    /**
     * The screens store PreferenceUtil.getBaseURL in AppConstants.BASE_URL and then call this, so
     * the requests that follow go to that host.
     */
    public void refreshBaseUrl() {
        baseUrl = AppConstants.BASE_URL;
    }

    public void secondaryAdminGet(BaseActivity screen) {
        get(screen, "account/admin", AdminGetResponse.class);
    }

    public void secondaryAdminInvite(BaseActivity screen, AdminAddResponse request) {
        post(screen, "account/admin/invite", request, AdminAddResponse.class);
    }

    public void secondaryAdminPut(BaseActivity screen, String email) {
        put(screen, "account/admin/invite", fields("email", email), ResponseBody.class);
    }

    public void secondaryAdminDelete(BaseActivity screen, String email) {
        delete(screen, "account/admin/remove", ResponseBody.class, "email", email);
    }

    public void uploadProfileImage(String path, BaseActivity screen) {
        upload(screen, "account/avatar/upload", path, null, AvatarResponse.class, CommonStaticError::UploadProfileImgErrorMsg);
    }

    public void uploadProfileImageUri(String path, Uri uri, BaseActivity screen) {
        upload(screen, "account/avatar/upload", path, uri, AvatarResponse.class, CommonStaticError::UploadProfileImgErrorMsg);
    }

    public void setUpdateUserEmailAPICALL(BaseActivity screen, String email) {
        post(screen, "account/email/update", fields("email", email), ResponseBody.class);
    }

    public void setLanguageChangeAPICALL(BaseActivity screen, String language) {
        post(screen, "account/language", fields("language", language), ResponseBody.class);
    }

    public void loginAPICall(LoginRegistrationInputModel request, BaseActivity screen) {
        post(screen, "account/login", request, LoginResponse.class, CommonStaticError::LoginErrorMsg);
    }

    public void resetAPICall(String email, BaseActivity screen) {
        post(screen, "account/password/reset", fields("email", email), CommonResponse.class, CommonStaticError::ForgetPwdErrorMsg);
    }

    public void updatePwdAPICall(String password, BaseActivity screen) {
        post(screen, "account/password/update", fields("password", password), CommonResponse.class);
    }

    public void setCurrentUserEmailPWDAPICALL(BaseActivity screen, String password) {
        post(screen, "account/password/verify", fields("password", password), ResponseBody.class);
    }

    public void registrationAPICall(LoginRegistrationInputModel request, BaseActivity screen) {
        post(screen, "account/register", request, RegistrationResponse.class, CommonStaticError::RegisterErrorMsg);
    }

    public void syncDataAPICALL(SyncDataEntity request, BaseActivity screen) {
        post(screen, "account/sync", request, CommonModuleResponse.class);
    }

    public void updateAccAPICALL(String firstName, String lastName, String email, String password, BaseActivity screen) {
        post(screen, "account/update", fields("firstName", firstName, "lastName", lastName, "email", email, "password", password), CommonResponse.class);
    }

    public void updateAccountAPICALL(String firstName, String lastName, BaseActivity screen) {
        post(screen, "account/update", fields("firstName", firstName, "lastName", lastName), CommonResponse.class);
    }

    public void alexaAppIdsAPICall(BaseActivity screen) {
        get(screen, "apps/licensed", AlexaAppIdResponse.class);
    }

    public void getArloListResAPICall(BaseActivity screen, String refId) {
        get(screen, "arlo/devices", ArloListResponse.class, "refId", refId);
    }

    public void dashboardTypeAPICall(BaseActivity screen) {
        get(screen, "dashboard", DashboardResponse.class);
    }

    public void deviceAPICall(String deviceId, BaseActivity screen) {
        get(screen, "device", DeviceEntity.class, "deviceId", deviceId);
    }

    public void deviceBelongingAPICall(String deviceId, BaseActivity screen) {
        get(screen, "device/belonging", DeviceBelongingResponseModel.class, "deviceId", deviceId);
    }

    public void getCategoriesAPICall(BaseActivity screen) {
        get(screen, "device/categories", CategoriesResponseModel.class);
    }

    public void deviceChartDetailsAPICall(String deviceId, String type, BaseActivity screen) {
        get(screen, "device/chart", ChartDetailsResponse.class, "deviceId", deviceId, "type", type);
    }

    public void deviceChartFilterAPICall(BaseActivity screen) {
        get(screen, "device/chart/filters", ChartFilterResponse.class);
    }

    public void deviceConnectAPICall(String deviceId, BaseActivity screen) {
        post(screen, "device/connect", fields("deviceId", deviceId), CommonResponse.class, CommonStaticError::DeviceConnectErrorMsg);
    }

    public void deviceDisConnectAPICall(String deviceId, BaseActivity screen) {
        post(screen, "device/disconnect", fields("deviceId", deviceId), CommonResponse.class, CommonStaticError::DeviceDisconnectErrorMsg);
    }

    public void deviceListAPICall(String filter, Object screen) {
        get(screen, "device/list", DeviceListResponse.class, "filter", filter);
    }

    public void deviceListAPICallForPC(String filter, BaseActivity screen) {
        get(screen, "device/list", DeviceListResponse.class, "filter", filter);
    }

    public void deviceListAPICallV2(String filter, BaseActivity screen) {
        get(screen, "device/list", DeviceListResponse.class, "filter", filter);
    }

    public void deviceListAPICallV22(String filter, BaseActivity screen) {
        get(screen, "device/list", DeviceListResponse.class, "filter", filter);
    }

    public void deviceListByFilterAPICall(String routerId, BaseActivity screen) {
        send(screen, () -> request(screen, "GET", "device/list", null, "routerId", routerId), DeviceListResponse.class, DeviceListResponse.class, CommonStaticError::DeviceListByFilterErrorMsg);
    }

    public void deviceRenameAPICalll(String deviceId, String name, String code, BaseActivity screen) {
        post(screen, "device/rename", fields("deviceId", deviceId, "name", name, "code", code), DeviceRenameResponse.class);
    }

    public void getFeaturesAvailability(BaseActivity screen) {
        get(screen, "features", FeaturesResponse.class);
    }

    public void addGuestNetworkAPICall(GuestWifiEntity request, BaseActivity screen) {
        post(screen, "network/guest/add", request, GuestWifiEntity.class, CommonStaticError::AddGuestNetworkErrorMsg);
    }

    public void guestWifiListAPICall(BaseActivity screen) {
        get(screen, "network/guest/list", GuestWifiResponse.class);
    }

    public void deleteGuestNetworkAPICall(String eventId, BaseActivity screen) {
        send(screen, () -> request(screen, "DELETE", "network/guest/remove", null, "eventId", eventId), CommonResponse.class, CommonResponse.class, CommonStaticError::DeleteGuestNetworkErrorMsg);
    }

    public void updateGuestNetworkAPICall(GuestWifiEntity request, BaseActivity screen) {
        post(screen, "network/guest/update", request, GuestWifiEntity.class, CommonStaticError::UpdateGuestNetworkErrorMsg);
    }

    public void guestWifiListAPICallV2(BaseActivity screen) {
        get(screen, "network/list", NetworksResponseModel.class);
    }

    public void getSecoNetSingleResAPICall(BaseActivity screen, String eventId) {
        get(screen, "network/secondary", SecondaryNetwSingleResponse.class, "eventId", eventId);
    }

    public void addSecondarySSIDAPICall(SecondaryAddResponse request, BaseActivity screen) {
        post(screen, "network/secondary/add", request, SecondaryAddResponse.class);
    }

    public void getSeconNetTypeAPICall(BaseActivity screen) {
        get(screen, "network/secondary/encryption/types", EncryptionTypeResponse.class);
    }

    public void getSeconNetAPICall(BaseActivity screen) {
        get(screen, "network/secondary/list", SecondaryNetworkResponse.class);
    }

    public void removeNetwork(BaseActivity screen, String eventId) {
        delete(screen, "network/secondary/remove", ResponseBody.class, "eventId", eventId);
    }

    public void updateSecondarySSIDAPICall(SecondaryAddResponse request, BaseActivity screen) {
        post(screen, "network/secondary/update", request, SecondaryUpdateResponse.class);
    }

    public void alertAPICall(BaseActivity screen) {
        get(screen, "notification/list", AlertResponse.class);
    }

    public void alertAPICall(BaseActivity screen, String type) {
        get(screen, "notification/list", AlertResponse.class, "type", type);
    }

    public void notificationReadAPICall(String notifId, BaseActivity screen) {
        post(screen, "notification/read", fields("notifId", notifId), CommonResponse.class);
    }

    public void notificationReadAllAPICall(String notifId, BaseActivity screen) {
        post(screen, "notification/readall", fields("notifId", notifId), CommonResponse.class);
    }

    public void notificationDeleteAPICall(String notifId, BaseActivity screen) {
        delete(screen, "notification/remove", CommonResponse.class, "notifId", notifId);
    }

    public void notificationDeleteAllAPICall(BaseActivity screen) {
        delete(screen, "notification/removeall", CommonResponse.class);
    }

    public void alertsSettingsUpdateApi(BaseActivity screen, AlertTypesSettings request) {
        post(screen, "notification/settings/update", request, CommonResponse.class);
    }

    public void setAllAppAPICALL(BaseFragment screen, String profileId, String categoryId, boolean blocked) {
        post(screen, "parentcontrol/app/category/set", fields("profileId", profileId, "categoryId", categoryId, "block", blocked), ResponseBody.class);
    }

    public void removeAppAPICALL(Object screen, String profileId, String appId) {
        post(screen, "parentcontrol/app/remove", fields("profileId", profileId, "id", appId), ResponseBody.class);
    }

    public void setAppAPICALL(Object screen, String profileId, String appId, boolean blocked, String timeUsage) {
        post(screen, "parentcontrol/app/set", fields("profileId", profileId, "id", appId, "block", blocked, "duration", timeUsage), ResponseBody.class);
    }

    public void addedAppListFragmentAPICALL(Object screen, String profileId) {
        get(screen, "parentcontrol/apps", AddedAppListResponse.class, "profileId", profileId);
    }

    public void appSearchFragmentAPICALL(Object screen, String profileId, String query) {
        get(screen, "parentcontrol/apps/search", AppSearchResponse.class, "profileId", profileId, "query", query);
    }

    public void betTimeListAPICALL(BaseActivity screen, String profileId) {
        get(screen, "parentcontrol/bedtime", BetTimeListResponse.class, "profileId", profileId);
    }

    public void setParticularDayEnaDesBedTimeApiCall(BaseActivity screen, String profileId, int day, boolean enable) {
        post(screen, "parentcontrol/bedtime/day/enable", fields("profileId", profileId, "day", day, "enable", enable), ResponseBody.class);
    }

    public void setParticularDayDeleteApiCall(BaseActivity screen, String profileId, int day) {
        delete(screen, "parentcontrol/bedtime/day/remove", ResponseBody.class, "profileId", profileId, "day", day);
    }

    public void setMultipleAllBetTimeAPICALL(BaseActivity screen, String profileId, boolean enable) {
        post(screen, "parentcontrol/bedtime/enable", fields("profileId", profileId, "enable", enable), ResponseBody.class);
    }

    public void removeBetTimeAPICALL(BaseActivity screen, String profileId, int day, int idx) {
        delete(screen, "parentcontrol/bedtime/remove", ResponseBody.class, "profileId", profileId, "day", day, "idx", idx);
    }

    public void setAllDayDeleteApiCall(BaseActivity screen, String profileId) {
        delete(screen, "parentcontrol/bedtime/removeall", ResponseBody.class, "profileId", profileId);
    }

    public void setMultipleBetTimeAPICALL(BaseActivity screen, SetBetTimeResponse request) {
        post(screen, "parentcontrol/bedtime/set", request, ResponseBody.class);
    }

    public void setMultipleAllTimeBetTimeAPICal(BaseActivity screen, SetBetTimeResponse request) {
        post(screen, "parentcontrol/bedtime/setall", request, ResponseBody.class);
    }

    public void contentFilterAPICal(BaseFragment screen, String profileId) {
        get(screen, "parentcontrol/contentfilter", ContentFilterListResponse.class, "profileId", profileId);
    }

    public void setContentFilterAPICalActivity(BaseActivity screen, String profileId, String group) {
        post(screen, "parentcontrol/contentfilter/group/set", fields("profileId", profileId, "group", group), ResponseBody.class);
    }

    public void setContentFilterAPICal(BaseFragment screen, String profileId, String cid, boolean blocked) {
        post(screen, "parentcontrol/contentfilter/set", fields("profileId", profileId, "cid", cid, "blocked", blocked), ResponseBody.class);
    }

    public void setContentFilterAPICalActivity(BaseActivity screen, String profileId, String cid, boolean blocked) {
        post(screen, "parentcontrol/contentfilter/set", fields("profileId", profileId, "cid", cid, "blocked", blocked), ResponseBody.class);
    }

    public void contentFilterAPICalV2(BaseActivity screen, String profileId) {
        get(screen, "parentcontrol/contentfilter/v2", ContentFilterResponseModel.class, "profileId", profileId);
    }

    public void removeDefaultAppAPICALL(BaseActivity screen, String profileId, String appId) {
        post(screen, "parentcontrol/default/app/remove", fields("profileId", profileId, "id", appId), ResponseBody.class);
    }

    public void setDefaultAppAPICALL(BaseActivity screen, String profileId, String appId, boolean blocked, String timeUsage) {
        post(screen, "parentcontrol/default/app/set", fields("profileId", profileId, "id", appId, "block", blocked, "duration", timeUsage), ResponseBody.class);
    }

    public void addedDefaultAppListFragmentAPICALL(BaseActivity screen) {
        get(screen, "parentcontrol/default/apps", AddedAppListResponse.class);
    }

    public void appDefaultSearchFragmentAPICALL(BaseActivity screen, String profileId, String query) {
        get(screen, "parentcontrol/default/apps/search", AppSearchResponse.class, "profileId", profileId, "query", query);
    }

    public void contentDefaultFilterAPICalV2(BaseActivity screen) {
        get(screen, "parentcontrol/default/contentfilter", ContentFilterResponseModel.class);
    }

    public void setDefaultContentFilterAPICalActivity(BaseActivity screen, String profileId, String group) {
        post(screen, "parentcontrol/default/contentfilter/group/set", fields("profileId", profileId, "group", group), ResponseBody.class);
    }

    public void setDefaultContentFilterAPICalActivity(BaseActivity screen, String profileId, String cid, boolean blocked) {
        post(screen, "parentcontrol/default/contentfilter/set", fields("profileId", profileId, "cid", cid, "blocked", blocked), ResponseBody.class);
    }

    public void setDefaultBlockDNSActivity(BaseActivity screen, SafeSearchEntity entity) {
        post(screen, "parentcontrol/default/dnsoverhttps/set", entity, CommonResponse.class);
    }

    public void setIcloudActivity(BaseActivity screen, SafeSearchEntity entity) {
        post(screen, "parentcontrol/default/icloudrelay/set", entity, CommonResponse.class);
    }

    public void restrictionsDefaultAPI(BaseActivity screen) {
        get(screen, "parentcontrol/default/restrictions", RestrictionsResponseModel.class);
    }

    public void setDefaultSafeSearchActivity(BaseActivity screen, SafeSearchEntity entity) {
        post(screen, "parentcontrol/default/safesearch/set", entity, CommonResponse.class);
    }

    public void webDefaultListFragmentAPICALL(BaseActivity screen, String profileId) {
        get(screen, "parentcontrol/default/web", WebListResponse.class, "profileId", profileId);
    }

    public void addDefaultWebFragmentAPICALL(BaseActivity screen, String profileId, String webUrl) {
        post(screen, "parentcontrol/default/web/add", fields("profileId", profileId, "webUrl", webUrl), ResponseBody.class);
    }

    public void removeDefaultWebAPICALL(BaseActivity screen, String profileId, String webId) {
        post(screen, "parentcontrol/default/web/remove", fields("profileId", profileId, "id", webId), ResponseBody.class);
    }

    public void setDefaultWebAPICal(BaseActivity screen, String profileId, String webId, String webUrl, boolean blocked) {
        post(screen, "parentcontrol/default/web/set", fields("profileId", profileId, "id", webId, "webUrl", webUrl, "block", blocked), ResponseBody.class);
    }

    public void setDefaultYoutubeRestrictionActivity(BaseActivity screen, SafeSearchEntity entity) {
        post(screen, "parentcontrol/default/youtube/set", entity, CommonModuleResponse.class);
    }

    public void setDefaultBlockDNSActivityPeople(BaseActivity screen, SafeSearchEntity entity) {
        post(screen, "parentcontrol/dnsoverhttps/set", entity, CommonResponse.class);
    }

    public void setIcloudActivityPeople(BaseActivity screen, SafeSearchEntity entity) {
        post(screen, "parentcontrol/icloudrelay/set", entity, CommonResponse.class);
    }

    public void getAdvPCProfileNotificationAPICal(BaseActivity screen, String profileId) {
        get(screen, "parentcontrol/notifications", AdvPCProfileNotificationResponse.class, "profileId", profileId);
    }

    public void getAdvPCProfileNotificationAPICal(BaseActivity screen, String profileId, String filter) {
        get(screen, "parentcontrol/notifications", AdvPCProfileNotificationResponse.class, "profileId", profileId, "filter", filter);
    }

    public void readPCNotifiAPICALL(BaseActivity screen, String notifId) {
        post(screen, "parentcontrol/notifications/read", fields("notifId", notifId), ResponseBody.class);
    }

    public void advPCReadAllNotifi(BaseActivity screen) {
        post(screen, "parentcontrol/notifications/readall", fields(), ResponseBody.class);
    }

    public void profileSummaryAPICal(BaseActivity screen, String profileId) {
        get(screen, "parentcontrol/profile", ProfileSummaryResponse.class, "profileId", profileId);
    }

    public void advPCProfileAddDeviceApiCall(BaseActivity screen, PCAddResponse request) {
        post(screen, "parentcontrol/profile/add", request, PCAddResponse.class);
    }

    public void setBlockProfileAPICALL(BaseActivity screen, String profileId, boolean blocked) {
        post(screen, "parentcontrol/profile/block", fields("profileId", profileId, "blocked", blocked), ResponseBody.class);
    }

    public void setBlockProfileAPICALL(BaseActivity screen, boolean blocked) {
        post(screen, "parentcontrol/profile/block/all", fields("blocked", blocked), ResponseBody.class);
    }

    public void pcEditAPICal(BaseActivity screen, String profileId, String name) {
        post(screen, "parentcontrol/profile/edit", fields("profileId", profileId, "name", name), PersonaAddResponse.class);
    }

    public void setParentControlExtend(BaseActivity screen, String profileId, int minutes) {
        post(screen, "parentcontrol/profile/extend", fields("profileId", profileId, "minutes", minutes), ResponseBody.class);
    }

    public void removeAdvProfileAPICal(BaseActivity screen, String profileId) {
        delete(screen, "parentcontrol/profile/remove", ResponseBody.class, "profileId", profileId);
    }

    public void getPCAllRemoveDeviceListFragmentAPICall(BaseActivity screen, String profileId) {
        get(screen, "parentcontrol/profile/stations", PCStationListAllResponse.class, "profileId", profileId);
    }

    public void addDeviceToProfileAPICall(BaseActivity screen, PCStationListAllResponse request) {
        post(screen, "parentcontrol/profile/stations/add", request, ResponseBody.class);
    }

    public void movePC(BaseActivity screen, String profileId, String deviceId) {
        post(screen, "parentcontrol/profile/stations/move", fields("profileId", profileId, "deviceId", deviceId), ResponseBody.class);
    }

    public void removeDeviceForProfileAPICall(BaseActivity screen, PCStationListAllResponse request) {
        post(screen, "parentcontrol/profile/stations/remove", request, ResponseBody.class);
    }

    public void getPCAllRemoveDeviceListFragmentAPICallV4(BaseActivity screen, String profileId) {
        get(screen, "parentcontrol/profile/stations/v4", PCStationListAllResponseV4.class, "profileId", profileId);
    }

    public void getPCDashboardListAPICall(BaseActivity screen) {
        get(screen, "parentcontrol/profile/summary", PCSummaryResponse.class);
    }

    public void profileSummaryAPICal(BaseActivity screen, String profileId, String duration) {
        get(screen, "parentcontrol/profile/summary", ProfileSummaryResponseModel.class, "profileId", profileId, "duration", duration);
    }

    public void restrictionsAPI(BaseActivity screen, String profileId) {
        get(screen, "parentcontrol/restrictions", RestrictionsResponseModel.class, "profileId", profileId);
    }

    public void getSafeSearch(Object screen, String profileId) {
        get(screen, "parentcontrol/safesearch", SafeSearchResponse.class, "profileId", profileId);
    }

    public void setSafeSearch(BaseFragment screen, SafeSearchEntity entity) {
        post(screen, "parentcontrol/safesearch/set", entity, CommonResponse.class);
    }

    public void setSafeSearchActivity(BaseActivity screen, SafeSearchEntity entity) {
        post(screen, "parentcontrol/safesearch/set", entity, CommonResponse.class);
    }

    public void getPCAllDeviceListAPICall(BaseActivity screen) {
        get(screen, "parentcontrol/stations", PCStationListAllResponse.class);
    }

    public void getPCAllDeviceListFragmentAPICall(BaseActivity screen) {
        get(screen, "parentcontrol/stations", PCStationListAllResponse.class);
    }

    public void usageListAPICALL(BaseFragment screen, String profileId, String period) {
        get(screen, "parentcontrol/usage", UsageListResponse.class, "profileId", profileId, "period", period);
    }

    public void usageListAPICALLActivity(BaseActivity screen, String startDate, String endDate) {
        get(screen, "parentcontrol/usage", UsageListResponse.class, "startDate", startDate, "endDate", endDate);
    }

    public void webListFragmentAPICALL(Object screen, String profileId) {
        get(screen, "parentcontrol/web", WebListResponse.class, "profileId", profileId);
    }

    public void addWebFragmentAPICALL(Object screen, String profileId, String webUrl) {
        post(screen, "parentcontrol/web/add", fields("profileId", profileId, "webUrl", webUrl), ResponseBody.class);
    }

    public void removeWebAPICALL(Object screen, String profileId, String webId) {
        post(screen, "parentcontrol/web/remove", fields("profileId", profileId, "id", webId), ResponseBody.class);
    }

    public void setWebAPICal(Object screen, String profileId, String webId, String webUrl, boolean blocked) {
        post(screen, "parentcontrol/web/set", fields("profileId", profileId, "id", webId, "webUrl", webUrl, "block", blocked), ResponseBody.class);
    }

    public void getYoutubeRestriction(Object screen, String profileId) {
        get(screen, "parentcontrol/youtube", YoutubeRestrictionResponse.class, "profileId", profileId);
    }

    public void setYoutubeRestriction(BaseFragment screen, SafeSearchEntity entity) {
        post(screen, "parentcontrol/youtube/set", entity, CommonModuleResponse.class);
    }

    public void setYoutubeRestrictionActivity(BaseActivity screen, SafeSearchEntity entity) {
        post(screen, "parentcontrol/youtube/set", entity, CommonModuleResponse.class);
    }

    public void personaStationADDAPICal(BaseActivity screen, PersonAddInputModel request) {
        post(screen, "persona/add", request, PersonaAddResponse.class);
    }

    public void basicBedTimeListAPICALL(BaseActivity screen, String personaId) {
        get(screen, "persona/bedtime", BetTimeListResponse.class, "personaId", personaId);
    }

    public void setBasicParticularDayEnaDesBedTimeApiCall(BaseActivity screen, String personaId, int day, boolean enable) {
        post(screen, "persona/bedtime/day/enable", fields("personaId", personaId, "day", day, "enable", enable), ResponseBody.class);
    }

    public void setParticularDayDeleteApiCallPersona(BaseActivity screen, String personaId, int day) {
        delete(screen, "persona/bedtime/day/remove", ResponseBody.class, "personaId", personaId, "day", day);
    }

    public void setBasicSingleBetTimeAPICALL(BaseActivity screen, String personaId, boolean enable) {
        post(screen, "persona/bedtime/enable", fields("personaId", personaId, "enable", enable), ResponseBody.class);
    }

    public void removeBasicPCBetTimeAPICALL(BaseActivity screen, String personaId, int day, int idx) {
        delete(screen, "persona/bedtime/remove", ResponseBody.class, "personaId", personaId, "day", day, "idx", idx);
    }

    public void setAllDayDeleteApiCallPersona(BaseActivity screen, String personaId) {
        delete(screen, "persona/bedtime/removeall", ResponseBody.class, "personaId", personaId);
    }

    public void setBasicPCMultipleBetTimeAPICALL(BaseActivity screen, BasicPCSetBetTimeResponse request) {
        post(screen, "persona/bedtime/set", request, ResponseBody.class);
    }

    public void setMultipleAllTimeBetTimeAPICal(BaseActivity screen, BasicPCSetBetTimeResponse request) {
        post(screen, "persona/bedtime/setall", request, ResponseBody.class);
    }

    public void setBasicPCBlockProfileAPICALL(BaseActivity screen, boolean blocked) {
        post(screen, "persona/block/all", fields("blocked", blocked), ResponseBody.class);
    }

    public void personaEditAPICal(BaseActivity screen, String personaId, String name) {
        post(screen, "persona/edit", fields("personaId", personaId, "name", name), ResponseBody.class, (code, context) -> CommonStaticError.personaEdit(String.valueOf(code), context));
    }

    public void allProfileListAPICall(BaseActivity screen) {
        get(screen, "persona/list", ProfileListResponse.class);
    }

    public void getStationListApiCall(BaseActivity screen, String personaId) {
        get(screen, "persona/stations", PersonaAddResponse.class, "personaId", personaId);
    }

    public void personaAddAPICal(BaseActivity screen, AddRemovePersonaEntity request) {
        post(screen, "persona/stations/add", request, PersonaAddResponse.class);
    }

    public void personaStationListAPICal(BaseActivity screen) {
        get(screen, "persona/stations/all", TotalProfileListResponse.class);
    }

    public void personStationRemoveAPI(BaseActivity screen, AddRemovePersonaEntity request) {
        post(screen, "persona/stations/remove", request, ResponseBody.class);
    }

    public void personaSummaryAPICal(BaseActivity screen, String personaId, String duration) {
        get(screen, "persona/summary", PeopleSummaryResponseModel.class, "personaId", personaId, "duration", duration);
    }

    public void placeDetailAPI(BaseActivity screen, String placeId) {
        get(screen, "place", PlaceDetailResponseModel.class, "placeId", placeId);
    }

    public void addPlaceAPI(BaseActivity screen, AddPlaceInputModel request) {
        post(screen, "place/add", request, PlaceCreationAPIResponseModel.class);
    }

    public void uploadPlaceImageNew(String path, String placeId, Uri uri, BaseActivity screen) {
        upload(screen, "place/avatar/upload", path, uri, AvatarResponse.class, CommonStaticError::UploadProfileImgErrorMsg, "placeId", placeId);
    }

    public void placeAddDevice(BaseActivity screen, String placeId, String deviceId) {
        post(screen, "place/device/add", fields("placeId", placeId, "deviceId", deviceId), ResponseBody.class);
    }

    public void removeDeviceFromPlaceApi(BaseActivity screen, String placeId, String deviceId) {
        post(screen, "place/device/remove", fields("placeId", placeId, "deviceId", deviceId), CommonResponse.class);
    }

    public void getDeviceListNotBelongToAnyPlaceApiCall(BaseActivity screen) {
        send(screen, () -> request(screen, "GET", "place/devices/free", null), DeviceNotBelongToPlaceResponseModel.class, DeviceNotBelongToPlaceResponseModel.class, (code, context) -> CommonStaticError.deviceNotBelongToAnyPlace(String.valueOf(code), context));
    }

    public void editPlaceApi(BaseActivity screen, EditPlaceInputModel request) {
        post(screen, "place/edit", request, CommonResponse.class);
    }

    public void placesListAPICall(BaseActivity screen) {
        get(screen, "place/list", PlacesListResponseModel.class);
    }

    public void removePlaceApi(BaseActivity screen, String placeId) {
        delete(screen, "place/remove", ResponseBody.class, "placeId", placeId);
    }

    public void qosActivateAPICall(BaseActivity screen) {
        post(screen, "qos/activate", fields(), ResponseBody.class);
    }

    public void qosDeActivateAPICall(BaseActivity screen) {
        post(screen, "qos/deactivate", fields(), ResponseBody.class);
    }

    public void qosAPICall(BaseActivity screen) {
        get(screen, "qos/default", QOSDefaultProfileResponse.class);
    }

    public void updateQOSDefault(BaseActivity screen, QOSInputModel request) {
        post(screen, "qos/default/update", request, QOSDefaultProfileResponse.class);
    }

    public void qosAPICallNew(BaseActivity screen) {
        send(screen, () -> request(screen, "GET", "qos/default/v2", null), QOSDefaultProfileResponseNew.class, QOSDefaultProfileResponse.class, null);
    }

    public void qosDeviceApi(BaseFragment screen) {
        get(screen, "qos/devices", QOSDeviceListResponse.class);
    }

    public void qosDeviceEditApi(BaseActivity screen) {
        get(screen, "qos/devices", QOSDeviceListResponse.class);
    }

    public void qosDeviceRemoveApi(Object screen, String mac) {
        delete(screen, "qos/devices/remove", CommonResponse.class, "mac", mac);
    }

    public void updateDevice(BaseActivity screen, QOSDeviceListResponse request) {
        post(screen, "qos/devices/update", request, CommonResponse.class);
    }

    public void qosSpeProfileAPICall(BaseActivity screen, String profileId) {
        get(screen, "qos/profile", QOSSpecificProfileResponse.class, "profileId", profileId);
    }

    public void qosAddProfileAPICall(BaseActivity screen, QOSInputModel request) {
        post(screen, "qos/profile/add", request, CommonResponse.class);
    }

    public void qosProfileListAPICall(BaseActivity screen) {
        get(screen, "qos/profile/list", QOSScheduleProfileResponse.class);
    }

    public void qosRemoveProfileAPICall(BaseActivity screen, String profileId) {
        delete(screen, "qos/profile/remove", CommonResponse.class, "profileId", profileId);
    }

    public void qosUpdateProfileAPICall(BaseActivity screen, QOSUpdateInputModel request) {
        post(screen, "qos/profile/update", request, CommonResponse.class);
    }

    public void qosSummaryAPICall(BaseActivity screen) {
        get(screen, "qos/summary", QOSSummaryV2Response.class);
    }

    public void routerAgentListAPICall(String routerId, BaseActivity screen) {
        get(screen, "router/agents", RouterAgentListResponse.class, "routerId", routerId);
    }

    public void installRouterAgentAPICall(String appId, String routerId, BaseActivity screen) {
        post(screen, "router/agents/install", fields("appId", appId, "routerId", routerId), CommonModuleResponse.class, CommonStaticError::InstallRouterAgentErrorMsg);
    }

    public void uninstallRouterAgentAPICall(String appId, String routerId, BaseActivity screen) {
        post(screen, "router/agents/uninstall", fields("appId", appId, "routerId", routerId), CommonResponse.class, CommonStaticError::UnInstallRouterAgentErrorMsg);
    }

    public void getRouterMapV4DetailsAPICall(BaseActivity screen, String routerId) {
        get(screen, "router/details", RouterMapDetailsResponse.class, "routerId", routerId);
    }

    public void encryptionTypeAPICall(BaseActivity screen) {
        get(screen, "router/encryption/types", EncryptionTypeResponse.class);
    }

    public void equipmentListAPICallV2(BaseActivity screen) {
        get(screen, "router/equipment", EquipmentsResponseModel.class);
    }

    public void ledOnOffAPI(BaseActivity screen, String routerId, boolean on) {
        post(screen, "router/led", fields("routerId", routerId, "on", on), ResponseBody.class);
    }

    public void ledBrightnessAPICall(BaseActivity screen, String routerId, String brightness) {
        post(screen, "router/led/brightness", fields("routerId", routerId, "brightness", brightness), CommonResponse.class);
    }

    public void routerMapAPICall(BaseActivity screen) {
        get(screen, "router/map", RouterMapResponse.class);
    }

    public void getRouterMapV4APICall(BaseActivity screen) {
        get(screen, "router/map/v4", RouterMapV4Response.class);
    }

    public void modelItemAPICall(BaseActivity screen, String model) {
        get(screen, "router/models", RouterModelWrapper.class, "model", model);
    }

    public void routerNameUpdateAPICall(String routerId, String name, String placeId, BaseActivity screen) {
        post(screen, "router/name", fields("routerId", routerId, "name", name, "placeId", placeId), CommonResponse.class);
    }

    public void routerOnBoardSendAPICall(String otp, String orgId, String mac, String serial, BaseActivity screen) {
        post(screen, "router/onboard", fields("otp", otp, "orgId", orgId, "mac", mac, "serial", serial), RouterSetupResponse.class);
    }

    public void getOnboardInfoAPICall(BaseActivity screen) {
        get(screen, "router/onboard/info", OnBoardInfoResponse.class);
    }

    public void removeRouterAPICALL(RuleAddEntity request, BaseActivity screen) {
        post(screen, "router/remove", request, CommonModuleResponse.class);
    }

    public void satelliteAddAPICall(BaseActivity screen, String routerId, String mac, String fsan, String serial, String name, String placeId) {
        post(screen, "router/satellite/add", fields("routerId", routerId, "mac", mac, "fsan", fsan, "serial", serial, "name", name, "placeId", placeId), ResponseBody.class, CommonStaticError::MacAddressSerial);
    }

    public void getSatDetailsAPICall(BaseActivity screen, String mac) {
        get(screen, "router/satellite/details", RouterMapDetailsResponse.class, "mac", mac);
    }

    public void removeSatelliteAPICALL(BaseActivity screen, String routerId, String mac) {
        post(screen, "router/satellite/remove", fields("routerId", routerId, "mac", mac), ResponseBody.class);
    }

    public void satRetryAPI(BaseActivity screen, String routerId, String mac) {
        post(screen, "router/satellite/retry", fields("routerId", routerId, "mac", mac), ResponseBody.class);
    }

    public void routerSettingsAPICallV2(BaseActivity screen) {
        get(screen, "router/settings", RouterSettingsModel.class);
    }

    public void routerSetupAPICall(String mac, String serial, BaseActivity screen) {
        post(screen, "router/setup", fields("mac", mac, "serial", serial), RouterSetupResponse.class, CommonStaticError::MacAddressSerial);
    }

    public void routerSSIDPrimaryGetAPI(BaseActivity screen, String routerId) {
        get(screen, "router/ssid/primary", RouterSSIDPrimaryGetResponseModel.class, "routerId", routerId);
    }

    public void routerSsidUpdateAPICallV2(String routerId, String ssid, String password, String encryptType, BaseActivity screen) {
        post(screen, "router/ssid/primary/update", fields("routerId", routerId, "ssid", ssid, "password", password, "encryptType", encryptType), CommonResponse.class);
    }

    public void getTopologyAPICall(BaseActivity screen) {
        get(screen, "router/topology", TopologyResponse.class);
    }

    public void routerUpdateAPICall(String routerId, String name, String ssid, String password, String encryptType, BaseActivity screen) {
        post(screen, "router/update", fields("routerId", routerId, "name", name, "ssid", ssid, "password", password, "encryptType", encryptType), CommonResponse.class, CommonStaticError::RouterUpdateErrorMsg);
    }

    public void routerUpdateAPICallV2(String routerId, String ssid, String password, String encryptType, String location, BaseActivity screen) {
        post(screen, "router/update/v2", fields("routerId", routerId, "ssid", ssid, "password", password, "encryptType", encryptType, "location", location), CommonResponse.class, CommonStaticError::RouterUpdateErrorMsg);
    }

    public void getNotificationSecurityAPICal(BaseFragment screen) {
        get(screen, "security/notifications", NotificationSecurityResponse.class);
    }

    public void getNotificationSecurityAPICal(BaseFragment screen, String filter) {
        get(screen, "security/notifications", NotificationSecurityResponse.class, "filter", filter);
    }

    public void readSecurityNotifiAPICALL(BaseFragment screen, String notifId) {
        post(screen, "security/notifications/read", fields("notifId", notifId), ResponseBody.class);
    }

    public void securityReadAllNotifi(BaseFragment screen) {
        post(screen, "security/notifications/readall", fields(), ResponseBody.class);
    }

    public void protectIQProofAPICall(BaseActivity screen) {
        get(screen, "security/proof", ProtectIQProof.class);
    }

    public void getSecuritySettingsAPICALL(BaseActivity screen) {
        get(screen, "security/settings", SecuritySettingsResponseWrapper.class);
    }

    public void setSecurityTypeBool(BaseActivity screen, SecuritySettingsTypeBoolResponse request) {
        post(screen, "security/settings/update", request, ResponseBody.class);
    }

    public void setAllDeviceBool(BaseActivity screen, boolean skip) {
        post(screen, "security/skip/all", fields("skip", skip), ResponseBody.class);
    }

    public void filterAllListAPICALL(BaseActivity screen) {
        get(screen, "security/skip/devices", FilterAllListResponse.class);
    }

    public void securitySummaryAPICall(BaseActivity screen) {
        get(screen, "security/summary", ProtectIQProof.class);
    }

    public void securitySummaryAPICall(BaseActivity screen, String type) {
        get(screen, "security/summary", ProtectIQProof.class, "type", type);
    }

    public void securitySummaryAPICall(BaseActivity screen, String type, String duration) {
        get(screen, "security/summary", ProtectIQProof.class, "type", type, "duration", duration);
    }

    public void getAllTrustListAPICal(BaseFragment screen, String type) {
        get(screen, "security/whitelist", SecurityAllTrustListResponse.class, "type", type);
    }

    public void setSecurityWhiteListResApiCall(BaseFragment screen, String type, String signatureId, String url, String message) {
        post(screen, "security/whitelist/add", fields("type", type, "signatureId", signatureId, "url", url, "message", message), ResponseBody.class);
    }

    public void deleteSecurityLogWhiteListAPICall(BaseFragment screen, String signatureId) {
        delete(screen, "security/whitelist/remove", ResponseBody.class, "signatureId", signatureId);
    }

    public void getServifyDetails(BaseActivity screen, String refId) {
        get(screen, "servify/plan", ServifyResponse.class, "refId", refId);
        get(screen, "servify/claims", ServifyClaimsModel.class, "refId", refId);
    }

    public void getSpeedTestAPICall(String routerId, BaseActivity screen) {
        get(screen, "speedtest", SpeedTestResponse.class, "routerId", routerId);
    }

    public void removeSpeedTestApi(BaseActivity screen, String routerId) {
        send(screen, () -> request(screen, "DELETE", "speedtest/remove", null, "routerId", routerId), RequestBody.class, IOTDeviceConfigResponse.class, null);
    }

    public void startSpeedTestAPICall(String routerId, BaseActivity screen) {
        post(screen, "speedtest/start", fields("routerId", routerId), CommonResponse.class);
    }

    public void getSupportAPICall(BaseActivity screen, String spid) {
        get(screen, "support", SupportModel.class, "spid", spid);
    }

    public void getWhiteLabelInfoAPICall(String spid, BaseActivity screen) {
        get(screen, "whitelabel", WhiteLabelResponse.class, "spid", spid);
    }

    /**
     * The message a failed request of one kind shows for an HTTP status: the lookups of
     * CommonStaticError. An empty message leaves the server's own.
     */
    private interface FailureMessages {
        String forStatus(int status, Context context);
    }

    private void get(Object screen, String path, Class<?> reply, Object... query) {
        send(screen, () -> request(screen, "GET", path, null, query), reply, reply, null);
    }

    private void delete(Object screen, String path, Class<?> reply, Object... query) {
        send(screen, () -> request(screen, "DELETE", path, null, query), reply, reply, null);
    }

    private void post(Object screen, String path, Object body, Class<?> reply) {
        post(screen, path, body, reply, null);
    }

    private void post(Object screen, String path, Object body, Class<?> reply, FailureMessages messages) {
        send(screen, () -> request(screen, "POST", path, RequestBody.create(JSON, gson.toJson(body))), reply, reply, messages);
    }

    private void put(Object screen, String path, Object body, Class<?> reply) {
        send(screen, () -> request(screen, "PUT", path, RequestBody.create(JSON, gson.toJson(body))), reply, reply, null);
    }

    /**
     * The image is the file at filePath, or else the content behind uri.
     */
    private void upload(Object screen, String path, String filePath, Uri uri, Class<?> reply, FailureMessages messages, Object... fields) {
        send(screen, () -> {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i = 0; i < fields.length; i += 2) {
                form.addFormDataPart((String) fields[i], String.valueOf(fields[i + 1]));
            }
            form.addFormDataPart("upfile", "image.jpg", RequestBody.create(IMAGE, image(context(screen), filePath, uri)));
            return request(screen, "POST", path, form.build());
        }, reply, reply, messages);
    }

    private static byte[] image(Context context, String filePath, Uri uri) throws IOException {
        if (filePath != null && new File(filePath).isFile()) {
            return Files.readAllBytes(new File(filePath).toPath());
        }
        if (uri == null) {
            throw new IOException("No image to upload");
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            return in.readAllBytes();
        }
    }

    private static Map<String, Object> fields(Object... pairs) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            fields.put((String) pairs[i], pairs[i + 1]);
        }
        return fields;
    }

    private Request request(Object screen, String method, String path, RequestBody body, Object... query) {
        Context context = context(screen);
        String base = baseUrl == null || baseUrl.isEmpty() ? PreferenceUtil.getBaseURL(context) : baseUrl;
        HttpUrl.Builder url = HttpUrl.get(base + path).newBuilder();
        for (int i = 0; i < query.length; i += 2) {
            url.addQueryParameter((String) query[i], query[i + 1] == null ? "" : String.valueOf(query[i + 1]));
        }
        Request.Builder request = new Request.Builder().url(url.build()).method(method, body);
        String token = PreferenceUtil.getAuthorization(context);
        if (token != null) {
            request.header("Authorization", token);
        }
        return request.build();
    }

    /**
     * Builds and runs the request on OkHttp's threads and hands the outcome to the screen on the
     * main thread.
     */
    private void send(Object screen, Callable<Request> request, Class<?> reply, Class<?> failureTag, FailureMessages messages) {
        client.dispatcher().executorService().execute(() -> {
            Object result = null;
            Exception failure;
            int status = 0;
            try (Response response = client.newCall(request.call()).execute()) {
                status = response.code();
                ResponseBody body = response.body();
                String text = body == null ? "" : body.string();
                MediaType type = body == null ? null : body.contentType();
                failure = response.isSuccessful() ? null : new Exception(errorMessage(status, text));
                if (failure == null) {
                    result = parse(text, type, reply);
                }
            } catch (Exception e) {
                failure = e;
            }
            deliver(screen, result, failure, status, failureTag, messages);
        });
    }

    private void deliver(Object screen, Object result, Exception failure, int status, Class<?> failureTag, FailureMessages messages) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                if (screen instanceof BaseFragment) {
                    ((BaseFragment) screen).onRequestSuccess(result);
                } else {
                    ((BaseActivity) screen).onRequestSuccess(result);
                }
                return;
            }
            AppConstants.RESPONSECODE = status == 0 ? "" : String.valueOf(status);
            AppConstants.ERROR_CODE = AppConstants.RESPONSECODE;
            String message = status == 0 || messages == null ? "" : messages.forStatus(status, context(screen));
            Exception cause = message == null || message.isEmpty() ? failure : new Exception(message);
            Object tag = parse("", null, failureTag);
            if (screen instanceof BaseFragment) {
                ((BaseFragment) screen).onRequestFailure(tag, cause);
            } else {
                ((BaseActivity) screen).onRequestFailure(tag, cause);
            }
        });
    }

    private Object parse(String text, MediaType type, Class<?> reply) {
        if (reply == ResponseBody.class) {
            return ResponseBody.create(type, text);
        }
        if (reply == RequestBody.class) {
            return RequestBody.create(type, text);
        }
        Object result = gson.fromJson(text, reply);
        return result != null ? result : gson.fromJson("{}", reply);
    }

    private static String errorMessage(int status, String text) {
        try {
            JsonElement message = JsonParser.parseString(text).getAsJsonObject().get("errorDesc");
            if (message != null && !message.isJsonNull()) {
                return message.getAsString();
            }
        } catch (RuntimeException notJson) {
            // a reply that is not a JSON object keeps the status line below
        }
        return "HTTP " + status;
    }

    private static Context context(Object screen) {
        return screen instanceof BaseFragment ? ((BaseFragment) screen).requireContext() : (Context) screen;
    }
}
