/*
 * Wraps a native identity handle: the constructor creates it from an optional application context
 * and attribute, serialize copies its text form into a Java string, and dispose deletes it. The
 * handle is held as a raw address. Zero marks an identity that was disposed or never created, and
 * getPointer then passes it as a null pointer.
 */
package com.fenrora.licensing;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.UnsupportedEncodingException;

public class Identity {

    static {
        LicensingAPI.getInstance(); // This call will make sure that the native library is loaded
    }
    private long ptrNativeValue;
    protected Pointer getPointer(){
        return new Pointer(ptrNativeValue);
    }

    /**
     * A null context or attribute is sent as an address-zero pointer. Errors are described through
     * the static status lookup, which needs no context.
     */
    public Identity(ApplicationContext context, Attribute pAttr) throws LicensingException, UnsupportedEncodingException {
        PointerByReference tempId = new PointerByReference();
        Pointer ptrAttr = pAttr != null ? pAttr.getPointer() : new Pointer(0L);

        Pointer pNat_context = context != null ? context.getPointer() : new Pointer(0L);
        int ret = LicensingAPI.getInstance().sntl_licensing_identity_new(pNat_context, ptrAttr, tempId);

        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(ret,  ApplicationContext.getStatusMessage(ret));
        }

        this.ptrNativeValue = LicensingAPI.getPointerNativeValue(tempId);
    }

    /**
     * Serializes this identity through the native sntl_licensing_identity_serialize API.
     * @return serialized Identity
     */
    public String serialize() throws LicensingException, UnsupportedEncodingException {

        PointerByReference pHandle = new PointerByReference();
        int ret = LicensingAPI.getInstance().sntl_licensing_identity_serialize(getPointer(), pHandle);

        if (ret != LicensingConstants.SNTL_SUCCESS) {
            throw  new LicensingException(ret, ApplicationContext.getStatusMessage(ret));
        } else {
            // The native string is copied into Java before sntl_licensing_free releases it, so the
            // returned String holds no native memory. A null result throws instead of yielding an
            // empty string.
            Pointer pStr = pHandle.getValue();
            if (pStr != null) {
                String policyXML = pStr.getString(0);
                LicensingAPI.getInstance().sntl_licensing_free(pStr);

                return policyXML;
            } else {
                throw new NullPointerException("NULL pointer returned by sntl_licensing_identity_serialize API");
            }
        }
    }

    /**
     * Zeroing the address after the delete makes any repeated call do nothing, including the one
     * from finalize.
     */
    public void dispose() throws LicensingException {
        //Dispose method which cleans up underlying native object handle
        if(this.ptrNativeValue != 0) {
            LicensingAPI.getInstance().sntl_licensing_identity_delete(getPointer());
            this.ptrNativeValue = 0;
        }        
    }

    @Override
    protected void finalize() {

        try{
            this.dispose();
        }catch(LicensingException le){
        }
    }
}
