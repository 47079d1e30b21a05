package com.fenrora.licensing;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.UnsupportedEncodingException;

/** Wrapper for sntl_licensing_attr in SNTL Licensing SDK.
 * Represents an attribute object with methods to configure its properties.
 */
public class Attribute {

    static {
        // The static block makes sure the native library is loaded before sntl_licensing_attr_new
        // is reached.
        LicensingAPI.getInstance(); // This call will make sure that the native library is loaded
    }
    private long ptrNativeValue;
    protected Pointer getPointer(){
        return new Pointer(ptrNativeValue);
    }

    //Constructor
    public  Attribute () throws LicensingException, UnsupportedEncodingException {
        PointerByReference pLocalAttr = new PointerByReference();
        int ret = LicensingAPI.getInstance().sntl_licensing_attr_new(pLocalAttr);
        if(ret != LicensingConstants.SNTL_SUCCESS){
            throw new LicensingException(ret, ApplicationContext.getStatusMessage(ret));
        }
        // The native address is stored only on success. A failed constructor throws and leaves no
        // handle to delete.
        this.ptrNativeValue = LicensingAPI.getPointerNativeValue(pLocalAttr);
    }

    public void set(String attrName, String attrValue) throws LicensingException, UnsupportedEncodingException {

        // Status text for failures comes from the context-free static lookup, since an Attribute
        // has no context.
        int ret = LicensingAPI.getInstance().sntl_licensing_attr_set(getPointer(), attrName, attrValue);

        if(ret != LicensingConstants.SNTL_SUCCESS){
            throw new LicensingException(ret, ApplicationContext.getStatusMessage(ret));
        }
    }

    public void dispose() throws LicensingException {
       //Dispose method which cleans up underlying native object handle
        if(this.ptrNativeValue != 0) {
            LicensingAPI.getInstance().sntl_licensing_attr_delete(getPointer());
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
