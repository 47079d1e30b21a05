/*
 * Holds one native login session: login opens it for a customer ID through an optional application
 * context and attribute, and refresh, getSessionInfo and logout then act on the stored handle.
 * Until a login succeeds the address is zero, so those calls pass a null pointer. Each failure
 * becomes a LicensingException. Its message comes from the login context's last status when a
 * context was given, and otherwise from the static status-code lookup.
 */
package com.fenrora.licensing;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.UnsupportedEncodingException;

public class LoginSession {
    /**
     * Set only by a successful login. It decides whether error messages come from the context's
     * lastStatusInfo query or from the context-free lookup.
     */
    ApplicationContext appContext = null;
    private long ptrNativeValue;
    static {
        LicensingAPI.getInstance();
    }
    protected Pointer getPointer(){
        return new Pointer(ptrNativeValue);
    }

    public void login(ApplicationContext appContext, String customerID, Attribute pAttr) throws LicensingException, UnsupportedEncodingException {
        PointerByReference pNat_session = new PointerByReference();

        Pointer pNat_Attr = pAttr != null ? pAttr.getPointer() : new Pointer(0L);
        Pointer pNat_context = appContext != null ? appContext.getPointer() : new Pointer(0L);

        int ret = LicensingAPI.getInstance().sntl_licensing_login_attr(pNat_context, customerID, pNat_Attr, pNat_session);

        // Throwing before the fields are assigned means a failed login keeps any earlier session
        // handle and context. The message for this failure uses the context passed in now.
        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret,  appContext != null ? appContext.getLastStatusMessage(ret) :  ApplicationContext.getStatusMessage(ret));
        }

        this.ptrNativeValue =LicensingAPI.getPointerNativeValue(pNat_session);
        this.appContext = appContext;
    }

    public void login(ApplicationContext appContext, String customerID) throws LicensingException, UnsupportedEncodingException {
        login(appContext, customerID, null);
    }

    /**
     * Uses whatever handle the last successful login stored.
     */
    public void refresh() throws LicensingException, UnsupportedEncodingException {
        int ret = LicensingAPI.getInstance().sntl_licensing_refresh(getPointer());
        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret, appContext != null ? appContext.getLastStatusMessage(ret) :  ApplicationContext.getStatusMessage(ret));
        }
    }

    /**
     * A null attribute is sent as an address-zero pointer, as in login.
     */
    public void refresh(Attribute reserveAttr) throws LicensingException, UnsupportedEncodingException {
        Pointer pNat_reserveAttr = reserveAttr != null ? reserveAttr.getPointer() : new Pointer(0L);
        int ret = LicensingAPI.getInstance().sntl_licensing_refresh_attr(getPointer(), pNat_reserveAttr);
        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret, appContext != null ? appContext.getLastStatusMessage(ret) :  ApplicationContext.getStatusMessage(ret));
        }
    }

    public String getSessionInfo(String pFilter) throws LicensingException, UnsupportedEncodingException {
        PointerByReference pInfoXml = new PointerByReference();

        int ret = LicensingAPI.getInstance().sntl_licensing_get_session_info(getPointer(), pFilter, pInfoXml);
        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret, appContext != null ? appContext.getLastStatusMessage(ret) :  ApplicationContext.getStatusMessage(ret));
        }

        // The XML is copied before sntl_licensing_free releases the native string. A null result
        // throws NullPointerException rather than returning an empty string.
        Pointer pStr = pInfoXml.getValue();
        if (pStr != null) {
            String sessionInfoXML = pStr.getString(0);
            LicensingAPI.getInstance().sntl_licensing_free(pStr);

            return sessionInfoXML;
        } else {
            throw new NullPointerException("NULL pointer returned by sntl_licensing_get_session_info API");
        }
    }

    public void logout() throws LicensingException, UnsupportedEncodingException {
        int ret = LicensingAPI.getInstance().sntl_licensing_logout(getPointer());
        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret, appContext != null ? appContext.getLastStatusMessage(ret) :  ApplicationContext.getStatusMessage(ret));
        }
    }

    /**
     * Status handling matches logout(). Only the extra attribute differs, and it is sent as
     * address zero when null.
     */
    public void logout(Attribute reserveAttr) throws LicensingException, UnsupportedEncodingException {
        Pointer pNat_reserveAttr = reserveAttr != null ? reserveAttr.getPointer() : new Pointer(0L);
        int ret = LicensingAPI.getInstance().sntl_licensing_logout_attr(getPointer(), pNat_reserveAttr);
        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret, appContext != null ? appContext.getLastStatusMessage(ret) :  ApplicationContext.getStatusMessage(ret));
        }
    }
}
