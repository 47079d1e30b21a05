/*
 * Declares the JNA binding through which LicensingAPI reaches the native licensing functions.
 * Native objects stay opaque `Pointer` handles on the Java side, and each one comes back through a
 * `PointerByReference` out-parameter from the matching `_new` or login call. Most other functions
 * take those handles as their first argument. Text results such as info, status or serialized XML
 * come back the same way. Callers check the returned status before they read any out-parameter.
 */
package com.fenrora.licensing;

import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

/**
 * JNA binding of the native licensing library's sntl_licensing_* functions, loaded by
 * LicensingAPI. Every function returns a status code, 0 on success.
 */
public interface NativeLibraryInterface extends Library {
    int sntl_licensing_configure(Pointer confAttr);

    int sntl_licensing_cleanup();

    int sntl_licensing_free(Pointer str);

    int sntl_licensing_attr_new(PointerByReference attr);

    int sntl_licensing_attr_set(Pointer attr, String key, String value);

    int sntl_licensing_attr_delete(Pointer attr);

    /**
     * The int `flags` is passed through unchanged; the tests build contexts with 0 and 1.
     */
    int sntl_licensing_app_context_new(int flags, Pointer attr, PointerByReference context);

    int sntl_licensing_app_context_delete(Pointer context);

    int sntl_licensing_get_info(Pointer context, String scopeXml, String queryXml, PointerByReference infoXml);

    int sntl_licensing_install(Pointer context, String licenseBlob, Pointer attr, PointerByReference statusXml);

    int sntl_licensing_uninstall(Pointer context, String licenseLocator, PointerByReference statusXml);

    /**
     * The tests call this with empty `flags` and `transferResponse` strings together with a
     * request and an attribute handle.
     */
    int sntl_licensing_transfer(Pointer context, String transferRequest, String flags, Pointer attr, String transferResponse, PointerByReference response);

    /**
     * The callback object crosses into native code here. Through
     * `ApplicationContext.registerCallback`, the tests see an unknown type string refused with an
     * invalid-value status.
     */
    int sntl_licensing_register_callback(Pointer context, String type, ApplicationContext.ICallback callback);

    int sntl_licensing_identity_new(Pointer context, Pointer attr, PointerByReference identity);

    int sntl_licensing_identity_serialize(Pointer identity, PointerByReference serialized);

    int sntl_licensing_identity_delete(Pointer identity);

    int sntl_licensing_login_attr(Pointer context, String featureName, Pointer attr, PointerByReference session);

    int sntl_licensing_refresh(Pointer session);

    int sntl_licensing_refresh_attr(Pointer session, Pointer attr);

    int sntl_licensing_get_session_info(Pointer session, String filter, PointerByReference infoXml);

    int sntl_licensing_logout(Pointer session);

    int sntl_licensing_logout_attr(Pointer session, Pointer attr);
}
