/*
 * Drives each licensing job through the wrapper classes and checks either the returned XML or the
 * status carried by `LicensingException`. Each test creates its handles and disposes them itself,
 * keeping every `Attribute` until the objects built from it are gone. `assertRefused` checks that
 * the status field and the message XML agree. `cleanup` runs after every test so that library-wide
 * state does not leak into the next one, such as a callback registered without a context.
 */
package com.fenrora.licensing;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.fenrora.licensing.LicensingConstants.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The library's jobs, run through its own classes against the stand-in of stubs/, which refuses
 * every licence.
 */
class LicensingTest {
    // Held here while the native library may call them
    private final List<String> traced = new ArrayList<>();
    /**
     * Records each trace line in order and returns 0. The callback test expects exactly one line
     * per traced call, in the form "<function> returned <status>".
     */
    private final ApplicationContext.ICallback traceWriter = (text, session, context) -> {
        traced.add(text);
        return 0;
    };
    /**
     * Ignores its arguments and always answers 4242, which a fingerprint query then reports inside
     * `customFingerprint`.
     */
    private final ApplicationContext.ICallback fingerprint = (scope, session, context) -> 4242;

    /**
     * Without this, a trace writer registered without a context would keep receiving trace lines
     * from later tests.
     */
    @AfterEach
    void cleanup() {
        LicensingAPI.cleanup();
    }

    /**
     * Requires the exception's status to equal the expected one and its message XML to carry the
     * same number in `statusCode`. The message is passed as the failure text so that a mismatch
     * shows the XML.
     */
    private static void assertRefused(int status, Executable call) {
        LicensingException e = assertThrows(LicensingException.class, call);
        assertEquals(status, e.getStatus());
        assertTrue(e.getMessage().contains("<statusCode>" + status + "</statusCode>"), e.getMessage());
    }

    /**
     * The caller owns the returned attribute and must dispose it.
     */
    private static Attribute attribute(String key, String value) throws Exception {
        Attribute attr = new Attribute();
        attr.set(key, value);
        return attr;
    }

    @Test
    void configureTakesConfigKeysOrNull() throws Exception {
        assertNotNull(LicensingAPI.getInstance());
        Attribute config = attribute(SNTL_ATTR_CONFIG_TRACE_LEVEL, SNTL_ATTR_CONFIG_TRACE_ERROR);
        LicensingAPI.configure(config);
        // A null configuration is accepted as well as a filled one.
        LicensingAPI.configure(null);
        // Adding an app-context key makes `configure` refuse the whole set, so it takes only
        // config keys.
        config.set(SNTL_ATTR_APPCONTEXT_HOSTNAME, "localhost");
        assertRefused(SNTL_INVALID_ATTR_KEY, () -> LicensingAPI.configure(config));
        config.dispose();
    }

    @Test
    void attributeRefusesEmptyKeyAndNullValue() throws Exception {
        Attribute attr = new Attribute();
        assertRefused(SNTL_INVALID_ATTR_KEY, () -> attr.set("", "value"));
        assertRefused(SNTL_INVALID_ATTR_VALUE, () -> attr.set(SNTL_ATTR_APPCONTEXT_HOSTNAME, null));
        attr.dispose();
        // A second `dispose` must be a no-op rather than a failure.
        attr.dispose();
    }

    @Test
    void contextIsCreatedFromItsOwnKeysOnly() throws Exception {
        Attribute attr = attribute(SNTL_ATTR_APPCONTEXT_HOSTNAME, "localhost");
        new ApplicationContext().dispose();
        new ApplicationContext(1).dispose();
        new ApplicationContext(0, attr).dispose();
        ApplicationContext context = new ApplicationContext(attr);
        context.dispose();
        context.dispose();
        // A login key added to context attributes makes context creation fail with an invalid key.
        attr.set(SNTL_ATTR_LOGIN_UNITS_REQUIRED, "1");
        assertRefused(SNTL_INVALID_ATTR_KEY, () -> new ApplicationContext(attr));
        attr.dispose();
    }

    @Test
    void getInfoAnswersAppContextInfoAndRefusesOtherQueries() throws Exception {
        Attribute attr = attribute(SNTL_ATTR_APPCONTEXT_HOSTNAME, "first");
        attr.set(SNTL_ATTR_APPCONTEXT_HOSTNAME, "a<b");
        attr.set(SNTL_ATTR_APPCONTEXT_SERVER_PORT, "5093");
        ApplicationContext context = new ApplicationContext(attr);
        String info = context.getInfo(SNTL_QUERY_SCOPE_NONE, SNTL_QUERY_APPCONTEXT_INFO_LATEST);
        // This pins the exact layout: hostname before port, one element per line, four spaces of
        // indent.
        assertTrue(info.contains("<attribute name=\"appcontext_hostname\">a&lt;b</attribute>\n"
                + "    <attribute name=\"appcontext_server_port\">5093</attribute>"), info);
        assertFalse(info.contains("first"), info);
        assertRefused(SNTL_NOT_SUPPORTED, () -> context.getInfo(SNTL_QUERY_SCOPE_NONE, SNTL_QUERY_LICENSE_INFO));
        context.dispose();
        attr.dispose();
    }

    @Test
    void installIsRefused() throws Exception {
        ApplicationContext context = new ApplicationContext();
        assertRefused(SNTL_INVALID_LICENSE, () -> context.install("any licence blob", null));
        context.dispose();
    }

    @Test
    void uninstallFindsNoLicence() throws Exception {
        ApplicationContext context = new ApplicationContext();
        assertRefused(SNTL_NO_SUCH_LICENSE, () -> context.uninstall("<locator/>"));
        context.dispose();
    }

    @Test
    void transferFindsNoLicence() throws Exception {
        ApplicationContext context = new ApplicationContext();
        Attribute attr = attribute(SNTL_ATTR_TRANSFER_UNITS_REQUIRED, "1");
        // The empty flags and response strings still reach the licence lookup, which finds
        // nothing.
        assertRefused(SNTL_NO_SUCH_LICENSE, () -> context.transfer("request", "", attr, ""));
        attr.dispose();
        context.dispose();
    }

    @Test
    void callbacksTraceLaterCallsAndGiveTheFingerprint() throws Exception {
        ApplicationContext context = new ApplicationContext();
        ApplicationContext.registerCallback(context, SNTL_CALLBACK_TYPE_CUSTOM_TRACE_WRITER, traceWriter);
        ApplicationContext.registerCallback(context, SNTL_CALLBACK_TYPE_CUSTOM_FINGERPRINT, fingerprint);
        String info = context.getInfo(SNTL_QUERY_SCOPE_NONE, SNTL_QUERY_FINGERPRINT_INFO);
        assertTrue(info.contains("<customFingerprint>4242</customFingerprint>"), info);
        assertEquals(Arrays.asList("sntl_licensing_register_callback returned 0", "sntl_licensing_get_info returned 0"), traced);
        // An unknown callback type string is refused. This happens after the trace list has been
        // checked.
        assertRefused(SNTL_INVALID_ATTR_VALUE, () -> ApplicationContext.registerCallback(context, "customTrace", traceWriter));
        context.dispose();

        // Registered without a context, a callback serves the whole library until cleanup
        traced.clear();
        // A null context registers the trace writer for the whole library, so the context-free
        // login below is traced too.
        ApplicationContext.registerCallback(null, SNTL_CALLBACK_TYPE_CUSTOM_TRACE_WRITER, traceWriter);
        assertRefused(SNTL_NO_LICENSE_GIVEN, () -> new LoginSession().login(null, "feature"));
        // `contains` is used because the login may trace more than this one line.
        assertTrue(traced.contains("sntl_licensing_login_attr returned 210001"), traced.toString());
        // After cleanup the global writer is gone, so the same refused login traces nothing.
        LicensingAPI.cleanup();
        traced.clear();
        assertRefused(SNTL_NO_LICENSE_GIVEN, () -> new LoginSession().login(null, "feature"));
        assertEquals(Collections.emptyList(), traced);

        // A callback that only the native library holds must not be collected
        ApplicationContext held = new ApplicationContext();
        ApplicationContext.ICallback inline = (text, session, ctx) -> traced.add(text) ? 0 : 1;
        // The weak reference watches the lambda after the only local reference is cleared. If it
        // is still set after `System.gc()`, the registration has kept the lambda strongly
        // reachable.
        WeakReference<ApplicationContext.ICallback> weak = new WeakReference<>(inline);
        ApplicationContext.registerCallback(held, SNTL_CALLBACK_TYPE_CUSTOM_TRACE_WRITER, inline);
        inline = null;
        System.gc();
        assertNotNull(weak.get());
        held.getInfo(SNTL_QUERY_SCOPE_NONE, SNTL_QUERY_APPCONTEXT_INFO);
        // Exactly one line is expected. The global writer was removed at cleanup, and the inline
        // writer was not yet active when it was registered.
        assertEquals(Collections.singletonList("sntl_licensing_get_info returned 0"), traced);
        held.dispose();
    }

    @Test
    void loginIsRefusedWithOrWithoutContext() throws Exception {
        ApplicationContext context = new ApplicationContext();
        Attribute attr = attribute(SNTL_ATTR_LOGIN_UNITS_REQUIRED, "1");
        LoginSession session = new LoginSession();
        // A login is refused both with a context and attributes and with no context and no
        // attributes.
        assertRefused(SNTL_NO_LICENSE_GIVEN, () -> session.login(context, "feature", attr));
        assertRefused(SNTL_NO_LICENSE_GIVEN, () -> session.login(null, "feature"));
        // A refused login leaves no session behind
        assertRefused(SNTL_BADHANDLE, session::refresh);
        attr.dispose();
        context.dispose();
    }

    @Test
    void sessionCallsWithoutLoginAreBadHandles() throws Exception {
        LoginSession session = new LoginSession();
        Attribute attr = attribute(SNTL_ATTR_REFRESH_UNITS_REQUIRED, "1");
        assertRefused(SNTL_BADHANDLE, session::refresh);
        // Every session call made before a successful login, including `logout(null)`, reports a
        // bad handle.
        assertRefused(SNTL_BADHANDLE, () -> session.refresh(attr));
        assertRefused(SNTL_BADHANDLE, () -> session.getSessionInfo(SNTL_SESSIONINFO_LATEST));
        assertRefused(SNTL_BADHANDLE, session::logout);
        assertRefused(SNTL_BADHANDLE, () -> session.logout(null));
        attr.dispose();
    }

    @Test
    void identitySerializesItsPairs() throws Exception {
        ApplicationContext context = new ApplicationContext();
        Attribute attr = attribute(SNTL_ATTR_IDENTITY_USERNAME, "alice");
        Identity identity = new Identity(context, attr);
        // Built with a null context from the same pairs, the identity serializes identically. The
        // output follows the attribute pairs alone.
        Identity again = new Identity(null, attr);
        String serialized = identity.serialize();
        assertTrue(serialized.contains("<attribute name=\"identity_username\">alice</attribute>"), serialized);
        assertEquals(serialized, again.serialize());
        identity.dispose();
        again.dispose();
        // A login key among identity attributes makes identity creation fail with an invalid key.
        attr.set(SNTL_ATTR_LOGIN_UNITS_REQUIRED, "1");
        assertRefused(SNTL_INVALID_ATTR_KEY, () -> new Identity(context, attr));
        attr.dispose();
        context.dispose();
    }

    @Test
    void disposedContextReportsTheFallbackMessage() throws Exception {
        ApplicationContext context = new ApplicationContext();
        context.dispose();
        LicensingException e = assertThrows(LicensingException.class, () -> context.getInfo(SNTL_QUERY_SCOPE_NONE, SNTL_QUERY_APPCONTEXT_INFO));
        assertEquals(SNTL_INVALID_APP_CONTEXT, e.getStatus());
        assertTrue(e.getMessage().contains("<statusCode>220001</statusCode>\n    <statusMessage>Failure (220001) observed"), e.getMessage());
    }
}
