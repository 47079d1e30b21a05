/*
 * Loads the native licensing library once per JVM and hands out its JNA proxy, which the wrapper
 * classes call. The private constructor picks a platform-specific file name, lets a system
 * property override it, and loads it. getInstance runs that constructor only on first use, under a
 * lock. Static helpers turn a returned handle into a raw address, apply a global configuration
 * attribute, and release SDK-wide state along with callbacks held without a context.
 */
package com.fenrora.licensing;

import com.sun.jna.Native;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class LicensingAPI {
    private volatile static LicensingAPI instance;
    private static NativeLibraryInterface nativeLibInstance;
    private static Object mutex = new Object();

    /**
     * True when os.arch is x86 or i386, or when sun.arch.data.model contains 32. Because && binds
     * tighter than ||, the null check on the data model guards only its own test.
     */
    private boolean arch_32bit = System.getProperties().getProperty("os.arch").equals("x86") || System.getProperties().getProperty("os.arch").equals("i386") || System.getProperty("sun.arch.data.model") != null && System.getProperty("sun.arch.data.model").indexOf("32") >= 0;
    private static boolean HPUX = System.getProperty("os.name").toUpperCase().equals("HP-UX");
    private static boolean AIX = System.getProperty("os.name").toUpperCase().equals("AIX");

    String LibraryName ="";
    String LibraryNameProperty="";
    String propertyKey = "";

    public LicensingAPI() {
        getInstance();
    }

    private LicensingAPI (int flags)  {
        try {
            if (Platform.isWindows()) {
                LibraryName = (arch_32bit) ? "./lsapiw32" : "./lsapiw64";
                propertyKey = "sntl.licensing.win.library.name";
            } else if(Platform.isLinux()) {
                LibraryName  = (arch_32bit) ? "./liblssrv.so" : "./liblssrv64.so";
                propertyKey = "sntl.licensing.unix.library.name";
            } else if(Platform.isSolaris()) {
                LibraryName  = (arch_32bit) ? "./liblssrv.so" : "./liblssrv64.so";
                propertyKey = "sntl.licensing.solaris.library.name";
            } else if(Platform.isMac()) {
                LibraryName  = (arch_32bit) ? "./liblssrv.dylib" : "./liblssrv64.dylib";
                propertyKey = "sntl.licensing.mac.library.name";
            } else if (Platform.isAndroid()) {
                LibraryName  = (((System.getProperties().getProperty("os.arch")).equals("aarch64"))) ? "lssrv64" :"lssrv" ;
                propertyKey = "sntl.licensing.android.library.name";
            } else if (HPUX || AIX) {
                String AdditionalPlatform = System.getProperty("os.name") + "-" + System.getProperty("os.arch");
                System.setProperty("jna.boot.library.path", "AdditionalPlatforms/" + AdditionalPlatform);
                if (HPUX) {
                    LibraryName  = (((System.getProperties().getProperty("os.arch")).equals("IA64N"))) ? "./liblssrv.sl" :"./liblssrv64.sl";
                    propertyKey = "sntl.licensing.hpux.library.name";
                } else if (AIX) {
                    LibraryName  = (((System.getProperties().getProperty("os.arch")).equals("ppc"))) ? "./liblssrv.so" :"./liblssrv64.so";
                    propertyKey = "sntl.licensing.aix.library.name";
                }
            }
            File libraryFile = new File(LibraryName);

            // Android passes a bare name such as lssrv64 for JNA to look up. Other platforms
            // resolve the relative name against the working directory, so ./liblssrv64.so run from
            // /opt/app becomes /opt/app/liblssrv64.so. Either way, a value already set for
            // propertyKey wins.
            if(Platform.isAndroid()) {
                LibraryNameProperty = System.getProperty(propertyKey, LibraryName);
            } else {
                String fullFilename = libraryFile.getCanonicalPath();
                 LibraryNameProperty = System.getProperty(propertyKey, fullFilename);
            }
            nativeLibInstance = Native.loadLibrary(LibraryNameProperty, NativeLibraryInterface.class);
            System.setProperty("jna.encoding", "UTF-8");
        }catch(Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Double-checked locking: the volatile read lets later calls skip the lock, and the second
     * read inside it stops two threads from both loading the library. The value returned is the
     * native proxy, not the LicensingAPI object.
     */
    public  static  NativeLibraryInterface getInstance(){
        LicensingAPI result = instance;
        if(result == null){
            synchronized(mutex){
                result = instance;
                if(result == null){
                    instance = result = new LicensingAPI(0);
                }
            }
        }
        return nativeLibInstance;

    }

    /**
     * Frees resources associated with SNTL Licensing SDK.
     */
    public static void cleanup() {
        // The native cleanup runs before the list is cleared, so the JNA entries for those
        // callbacks stay alive through the native call.
        LicensingAPI.getInstance().sntl_licensing_cleanup();
        ApplicationContext.globalCallbacks.clear();
    }


    public static long getPointerNativeValue(PointerByReference pHandle) {
        // Reads the native address from the "native@0x..." form of Pointer.toString()
        String strPtr = pHandle.getValue().toString();
        String pfx = "native@0x";
        // Any other form returns 0, which the dispose methods read as no handle. For example,
        // native@0x1a2b parses to 6699.
        if (strPtr.indexOf(pfx) != 0) return 0;
        return Long.parseLong(strPtr.substring(pfx.length()), 16);
    }

    public static void configure(Attribute confAttr) throws LicensingException, UnsupportedEncodingException {

        Pointer ptrConfAttr = null;

        if (confAttr != null) {
            ptrConfAttr = confAttr.getPointer();
        } else {
            ptrConfAttr = new Pointer(0L);
        }
        // A null attribute is sent as an address-zero pointer. Failures use the static status
        // lookup, since no context is involved.
        int status = LicensingAPI.getInstance().sntl_licensing_configure(ptrConfAttr);

        if ( status != LicensingConstants.SNTL_SUCCESS) {
            throw new LicensingException(status, ApplicationContext.getStatusMessage(status));
        }
    }
}
