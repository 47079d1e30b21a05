/*
 * Shows the library's call order in one run. It configures error tracing, creates a context whose
 * calls print trace lines, prints the context info, and builds and prints an identity for the
 * given user name. It then tries to log in to the given feature, printing either success or the
 * refusal status and XML. Handles are disposed in reverse order of creation, and library cleanup
 * comes last.
 */
package com.fenrora.licensing.example;

import com.fenrora.licensing.ApplicationContext;
import com.fenrora.licensing.Attribute;
import com.fenrora.licensing.Identity;
import com.fenrora.licensing.LicensingAPI;
import com.fenrora.licensing.LicensingConstants;
import com.fenrora.licensing.LicensingException;
import com.fenrora.licensing.LoginSession;

/**
 * A short example of the library's use, run by the command in the README with a feature name and
 * a user name. Against the stand-in of stubs/, the login is refused.
 */
public class LicensingExample {
    // Held here while the native library may call it
    private static final ApplicationContext.ICallback TRACE_WRITER = (text, session, context) -> {
        // Prints each trace line with a prefix; returning 0 lets the traced call go on.
        System.out.println("trace: " + text);
        return 0;
    };

    public static void main(String[] args) throws Exception {
        // A wrong argument count exits with code 2 before any native call is made.
        if (args.length != 2) {
            System.err.println("usage: LicensingExample <feature name> <user name>");
            System.exit(2);
        }
        Attribute config = new Attribute();
        config.set(LicensingConstants.SNTL_ATTR_CONFIG_TRACE_LEVEL, LicensingConstants.SNTL_ATTR_CONFIG_TRACE_ERROR);
        LicensingAPI.configure(config);

        Attribute contextAttr = new Attribute();
        contextAttr.set(LicensingConstants.SNTL_ATTR_APPCONTEXT_CONTACT_SERVER, "localhost");
        ApplicationContext context = new ApplicationContext(contextAttr);
        // The writer is registered before `getInfo` so that call is traced.
        ApplicationContext.registerCallback(context, LicensingConstants.SNTL_CALLBACK_TYPE_CUSTOM_TRACE_WRITER, TRACE_WRITER);
        System.out.print(context.getInfo(LicensingConstants.SNTL_QUERY_SCOPE_NONE, LicensingConstants.SNTL_QUERY_APPCONTEXT_INFO));

        Attribute identityAttr = new Attribute();
        identityAttr.set(LicensingConstants.SNTL_ATTR_IDENTITY_USERNAME, args[1]);
        Identity identity = new Identity(context, identityAttr);
        System.out.print(identity.serialize());

        LoginSession session = new LoginSession();
        try {
            session.login(context, args[0]);
            System.out.println("Logged in to " + args[0]);
            // This is reached only after a successful login; a refusal jumps to the catch block
            // without a logout.
            session.logout();
        } catch (LicensingException e) {
            System.out.println("Login to " + args[0] + " refused with status " + e.getStatus() + ":");
            System.out.print(e.getMessage());
        }

        // The identity goes before its context, and each attribute goes after the object built
        // from it.
        identity.dispose();
        identityAttr.dispose();
        context.dispose();
        contextAttr.dispose();
        config.dispose();
        LicensingAPI.cleanup();
    }
}
