package com.fenrora.licensing;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Java wrapper around a native application context handle. The handle is stored as a raw address
 * and rebuilt into a Pointer on each use; zero means not created or already disposed.
 */
public class ApplicationContext {
    private long ptrNativeValue;

    // Registered callbacks are held here, as JNA frees a callback's native entry once it is
    // collected: those of a live context while it lives, the others until LicensingAPI.cleanup.
    private final List<ICallback> callbacks = Collections.synchronizedList(new ArrayList<ICallback>());
    static final List<ICallback> globalCallbacks = Collections.synchronizedList(new ArrayList<ICallback>());

    static {
        // Forces the native library to load before any instance method can call into it.
        LicensingAPI.getInstance();
    }
    protected Pointer getPointer(){
        return new Pointer(ptrNativeValue);
    }

    /**
     * Format template for when the status text itself cannot be fetched: argument 1 is the
     * original status code, argument 2 is the code returned by the failed status query. For
     * example, format(fallbackMessage, 5, 7) puts 5 in statusCode and "Failure (7)" in the
     * message.
     */
    private static String fallbackMessage = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n" +
            "<sentinelInfo>\n" +
            "  <status>\n" +
            "    <statusCode>%1$s</statusCode>\n" +
            "    <statusMessage>Failure (%2$s) observed while getting status message from Native APIs.</statusMessage>\n" +
            "  </status>\n" +
            "</sentinelInfo>\n";

    /**
     * Contructor implementation without passing any parameter
     * @throws UnsupportedEncodingException
     * @throws LicensingException
     */
    public ApplicationContext() throws LicensingException, UnsupportedEncodingException {
        this(0, null);
    }

    /**
     * Constructor implemnetation with flags passed
     * @param flags
     * @throws UnsupportedEncodingException
     * @throws LicensingException
     */
    public ApplicationContext (int flags) throws LicensingException, UnsupportedEncodingException {
        this(flags, null);
    }

    /**
     * Constructor implemnetation with Attribute as parameter
     * @param pAttr
     * @throws UnsupportedEncodingException
     * @throws LicensingException
     */
    public ApplicationContext (Attribute pAttr) throws LicensingException, UnsupportedEncodingException {
        this(0, pAttr);
    }


    /**
     * Constructor implementation with flags, and Attribute parameters
     * @param flags
     * @param pAttr
     * @throws LicensingException
     */
    public  ApplicationContext (int flags, Attribute pAttr) throws LicensingException, UnsupportedEncodingException {
        PointerByReference tempCtx = new PointerByReference();

        // A null Attribute is passed to the native side as a zero pointer, not as a Java null.
        Pointer ptrAttr = pAttr != null ? pAttr.getPointer() : new Pointer(0L);

        int ret = LicensingAPI.getInstance().sntl_licensing_app_context_new(flags, ptrAttr, tempCtx);
        if (ret != LicensingConstants.SNTL_SUCCESS) {
            // This uses the static status lookup, because no context exists yet to ask for its
            // last status.
            throw new LicensingException(ret, getStatusMessage(ret));
        }

        // The address is only kept once the native call has returned 0; on failure the field stays
        // 0, so dispose does nothing.
        this.ptrNativeValue = LicensingAPI.getPointerNativeValue(tempCtx);
    }


    /**
     * Transfers a license through the native sntl_licensing_transfer API.
     * @param transferRequest
     * @param flags
     * @param pAttr
     * @param transferResponse
     * @return the string returned by the native call, or an empty string if none
     */
    public String transfer(String transferRequest, String flags, Attribute pAttr, String transferResponse) throws LicensingException, UnsupportedEncodingException {
        PointerByReference pHandle = new PointerByReference();
        Pointer pNat_Attr = pAttr != null ? pAttr.getPointer() : new Pointer(0L);

        // On a nonzero return, the error text comes from this context's last status, not from a
        // lookup by the code alone.
        int ret = LicensingAPI.getInstance().sntl_licensing_transfer(getPointer(), transferRequest, flags, pNat_Attr, transferResponse, pHandle);
        if (ret != LicensingConstants.SNTL_SUCCESS) {
        throw new LicensingException(ret, getLastStatusMessage(ret));
        }

        Pointer pStr = pHandle.getValue();

        String transferdResponse = "";
        // A null result is not an error here; the caller gets an empty string.
        if (pStr != null) {
            transferdResponse = pStr.getString(0);
            // The native string is copied into Java first and then freed. Reading pStr after this
            // call would touch freed memory.
            LicensingAPI.getInstance().sntl_licensing_free(pStr);
        }

        return transferdResponse;
    }

    /**
     * Installs a license through the native sntl_licensing_install API.
     * @param licenseBlob
     * @param pAttr
     * @return statusXML
     */
    public String install(String licenseBlob, Attribute pAttr) throws LicensingException, UnsupportedEncodingException {

        PointerByReference pHandle = new PointerByReference();
        Pointer pNat_Attr = pAttr != null ? pAttr.getPointer() : new Pointer(0L);
        int ret = LicensingAPI.getInstance().sntl_licensing_install(getPointer(), licenseBlob, pNat_Attr, pHandle);

        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret, getLastStatusMessage(ret));
        }

        Pointer pStr = pHandle.getValue();
        String statusXML = "";
        // Same copy-then-free order as in transfer; an empty string is returned when the native
        // side gives no text.
        if (pStr != null) {
            statusXML = pStr.getString(0);
            LicensingAPI.getInstance().sntl_licensing_free(pStr);
        }

        return statusXML;
    }

    /**
     * Uninstalls a license through the native sntl_licensing_uninstall API.
     * @param licenseLocator
     * @return statusXML from the native uninstall call.
     */
    public String uninstall(String licenseLocator) throws LicensingException, UnsupportedEncodingException {

        PointerByReference pHandle = new PointerByReference();
        int ret = LicensingAPI.getInstance().sntl_licensing_uninstall(getPointer(), licenseLocator, pHandle);

        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret, getLastStatusMessage(ret));
        }

        Pointer pStr = pHandle.getValue();
        String statusXML = "";
        if (pStr != null) {
            statusXML = pStr.getString(0);
            LicensingAPI.getInstance().sntl_licensing_free(pStr);
        }

        return statusXML;
    }

    /**
     * Queries information through the native sntl_licensing_get_info API.
     * @param scopeXML
     * @param queryXML
     * @return the returned XML, or an empty string if none
     */
    public String getInfo(String scopeXML, String queryXML) throws LicensingException, UnsupportedEncodingException {
        PointerByReference pHandle = new PointerByReference();
        int ret = LicensingAPI.getInstance().sntl_licensing_get_info(getPointer(), scopeXML, queryXML, pHandle);

        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret, getLastStatusMessage(ret));
        }

        Pointer pStr = pHandle.getValue();
        // Each returned string must be released with sntl_licensing_free exactly once, after it
        // has been copied.
        if (pStr != null) {
            String statusXML = pStr.getString(0);
            LicensingAPI.getInstance().sntl_licensing_free(pStr);

            return statusXML;
        }

        return "";
    }

    /*
     * Queries the last status info of this context. If that fails, the generic fallback message is returned.
     * @param statusCode
     * @return statusXML describing the last status.
     * @throws UnsupportedEncodingException
     **/
    protected String getLastStatusMessage(int statusCode) throws UnsupportedEncodingException {
        String queryXML = "<sentinelQuery query=\"lastStatusInfo\" version=\"1.0\"/>";
        String scopeXML = "<sentinelScope/>";
        PointerByReference pHandle = new PointerByReference();
        // Asks this context for its most recent status as XML. The status code passed in is only
        // used if this query itself fails.
        int ret = LicensingAPI.getInstance().sntl_licensing_get_info(getPointer(), scopeXML, queryXML, pHandle);

        Pointer pStr = pHandle.getValue();

        /* If returned value is not success then make fallbackMessage */
        if (ret != LicensingConstants.SNTL_SUCCESS) {
            // The fallback is built before pStr is examined, so nothing is freed on this path.
            return String.format(fallbackMessage, statusCode, ret);
        }

        String statusXML = null;

        if (pStr != null)
        {
            statusXML = pStr.getString(0);
            LicensingAPI.getInstance().sntl_licensing_free(pStr);
        }
        // This can return null when the query succeeds but yields no string.
        return statusXML;
    }

    /*
     * Queries the status info for the given status code. If that fails, the generic fallback message is returned.
     * @param statusCode
     * @return statusXML describing the given status code.
     * @throws UnsupportedEncodingException
     **/
    protected static String getStatusMessage(int statusCode) throws UnsupportedEncodingException {
        String queryXML = "<sentinelQuery query=\"statusInfo\" version=\"1.0\"/>";
        String scopeXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><sentinelScope>";
        scopeXML += " <statusCode>" + statusCode + "</statusCode></sentinelScope>";
        PointerByReference pHandle = new PointerByReference();
        // A null context is passed here, so this works without any ApplicationContext. It is why
        // constructors and static helpers use this method.
        int ret = LicensingAPI.getInstance().sntl_licensing_get_info(null, scopeXML, queryXML, pHandle);

        Pointer pStr = pHandle.getValue();

        /* If returned value is not success then make fallbackMessage */
        if (ret != LicensingConstants.SNTL_SUCCESS) {
            return String.format(fallbackMessage, statusCode, ret);
        }

        String statusXML = null;

        if (pStr != null) {
            statusXML = pStr.getString(0);
            LicensingAPI.getInstance().sntl_licensing_free(pStr);
        }

        // This can return null in the same way as getLastStatusMessage.
        return statusXML;
    }

    public interface ICallback extends Callback{
        public long callback(String scopeXML, Pointer pSession, Pointer pContext);
    }

    /**
     * RegisterCallback API Registers callback for specific feature.
     *
     * @param appCtx
     * @param featureName
     * @param callbackFunctor
     * @throws LicensingException
     * @throws UnsupportedEncodingException
     */
    public static void registerCallback(ApplicationContext appCtx, String featureName, ICallback callbackFunctor) throws LicensingException, UnsupportedEncodingException {
        // A null context becomes a zero pointer, and on failure the error text falls back to the
        // static status lookup.
        Pointer pNat_appCtx = appCtx != null ? appCtx.getPointer() : new Pointer(0L);

        int ret = LicensingAPI.getInstance().sntl_licensing_register_callback(pNat_appCtx, featureName, callbackFunctor);
        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret, appCtx != null ? appCtx.getLastStatusMessage(ret) : getStatusMessage(ret));
        }
        (appCtx != null && appCtx.ptrNativeValue != 0 ? appCtx.callbacks : globalCallbacks).add(callbackFunctor);
    }


    /** Frees the underlying application context handle. */
    public void dispose() throws LicensingException {
        // Zeroing the field after delete makes repeated dispose calls, including the one from
        // finalize, do nothing.
        if (ptrNativeValue != 0) {
            LicensingAPI.getInstance().sntl_licensing_app_context_delete(getPointer());
            ptrNativeValue = 0;
        }
    }

    /** Checks if dispose should be called in case it wasn't before. */
    @Override
    protected void finalize() {
        // Errors during finalization are dropped so the finalizer never throws.
        try {
            dispose();
        } catch (LicensingException e) {
        }
    }
}
