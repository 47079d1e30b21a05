/*
 * Stand-in for the vendor's native licensing library (liblssrv64.so), which cannot be had here.
 * The Maven build compiles it to target/liblssrv64.so for the tests and the example.
 *
 * It stands in for a licence server, so it always refuses: login ends in SNTL_NO_LICENSE_GIVEN,
 * install in SNTL_INVALID_LICENSE, uninstall and transfer in SNTL_NO_SUCH_LICENSE, and every
 * session call in SNTL_BADHANDLE, since no session can exist. Attributes, application contexts,
 * identities, configuration, callbacks and the statusInfo, lastStatusInfo, appContextInfo and
 * fingerprintInfo queries work for real.
 */
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* Status codes, as in LicensingConstants */
#define SNTL_SUCCESS 0
#define SNTL_NO_LICENSE_GIVEN 210001
#define SNTL_CALLING_ERROR 210011
#define SNTL_NOT_SUPPORTED 210091
#define SNTL_INVALID_LICENSE 210092
#define SNTL_NO_SUCH_LICENSE 210140
#define SNTL_FINGERPRINT_NOT_FOUND 210212
#define SNTL_BADHANDLE 214097
#define SNTL_INVALID_APP_CONTEXT 220001
#define SNTL_INVALID_ATTR_KEY 220002
#define SNTL_INVALID_ATTR_VALUE 220003

typedef long (*sntl_callback)(const char *text, void *session, void *context);

/* A key and value pair in a list sorted by key */
struct pair {
    char *key;
    char *value;
    struct pair *next;
};

struct attr {
    struct pair *pairs;
};

struct context {
    struct pair *pairs;
    int last_status;
    sntl_callback fingerprint;
    sntl_callback trace_writer;
};

struct identity {
    struct pair *pairs;
};

/* A growing string, handed out as it is and released by sntl_licensing_free */
struct text {
    char *s;
    size_t len;
};

/* The library's configuration and the callbacks registered without a context, until cleanup */
static struct pair *config;
static sntl_callback global_fingerprint;
static sntl_callback global_trace_writer;

static const char *message(int code) {
    switch (code) {
    case SNTL_SUCCESS: return "Success.";
    case SNTL_NO_LICENSE_GIVEN: return "No license was given: this licence server grants none.";
    case SNTL_CALLING_ERROR: return "A required argument is missing.";
    case SNTL_NOT_SUPPORTED: return "The query is not supported.";
    case SNTL_INVALID_LICENSE: return "Invalid license: this licence server accepts none.";
    case SNTL_NO_SUCH_LICENSE: return "No such license is installed.";
    case SNTL_FINGERPRINT_NOT_FOUND: return "No customFingerprint callback is registered.";
    case SNTL_BADHANDLE: return "Bad handle.";
    case SNTL_INVALID_APP_CONTEXT: return "Invalid application context.";
    case SNTL_INVALID_ATTR_KEY: return "Invalid attribute key.";
    case SNTL_INVALID_ATTR_VALUE: return "Invalid attribute value.";
    default: return "Unknown status code.";
    }
}

static char *copy(const char *s) {
    return strcpy(malloc(strlen(s) + 1), s);
}

static void append(struct text *t, const char *format, ...) {
    va_list args;
    int n;

    va_start(args, format);
    n = vsnprintf(NULL, 0, format, args);
    va_end(args);
    t->s = realloc(t->s, t->len + n + 1);
    va_start(args, format);
    vsnprintf(t->s + t->len, n + 1, format, args);
    va_end(args);
    t->len += n;
}

static void append_escaped(struct text *t, const char *s) {
    for (; *s; s++) {
        switch (*s) {
        case '&': append(t, "&amp;"); break;
        case '<': append(t, "&lt;"); break;
        case '>': append(t, "&gt;"); break;
        case '"': append(t, "&quot;"); break;
        default: append(t, "%c", *s);
        }
    }
}

static void append_pairs(struct text *t, const struct pair *p) {
    for (; p; p = p->next) {
        append(t, "    <attribute name=\"");
        append_escaped(t, p->key);
        append(t, "\">");
        append_escaped(t, p->value);
        append(t, "</attribute>\n");
    }
}

/* The status XML, in the shape of ApplicationContext's fallback message */
static char *status_xml(int code) {
    struct text t = {NULL, 0};

    append(&t, "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n"
               "<sentinelInfo>\n"
               "  <status>\n"
               "    <statusCode>%d</statusCode>\n"
               "    <statusMessage>%s</statusMessage>\n"
               "  </status>\n"
               "</sentinelInfo>\n", code, message(code));
    return t.s;
}

/* Sets key to value, replacing the value the key had */
static void put(struct pair **list, const char *key, const char *value) {
    struct pair *p;

    while (*list && strcmp((*list)->key, key) < 0) {
        list = &(*list)->next;
    }
    if (*list && strcmp((*list)->key, key) == 0) {
        free((*list)->value);
        (*list)->value = copy(value);
        return;
    }
    p = malloc(sizeof *p);
    p->key = copy(key);
    p->value = copy(value);
    p->next = *list;
    *list = p;
}

static void clear(struct pair **list) {
    while (*list) {
        struct pair *p = *list;
        *list = p->next;
        free(p->key);
        free(p->value);
        free(p);
    }
}

/* Copies the pairs of attr, which may be NULL; each key must begin with the object's prefix */
static int copy_pairs(const struct attr *attr, const char *prefix, struct pair **out) {
    const struct pair *p;

    *out = NULL;
    for (p = attr ? attr->pairs : NULL; p; p = p->next) {
        if (strncmp(p->key, prefix, strlen(prefix)) != 0) {
            clear(out);
            return SNTL_INVALID_ATTR_KEY;
        }
        put(out, p->key, p->value);
    }
    return SNTL_SUCCESS;
}

/* Hands a line naming the call and its status to the trace writer of the context, or the library's */
static void trace(struct context *ctx, const char *call, int status) {
    sntl_callback writer = ctx && ctx->trace_writer ? ctx->trace_writer : global_trace_writer;
    char line[128];

    if (writer) {
        snprintf(line, sizeof line, "%s returned %d", call, status);
        writer(line, NULL, ctx);
    }
}

/* Ends a call that takes a context: records the status on it, traces the call and returns status */
static int finish(struct context *ctx, const char *call, int status) {
    if (ctx) {
        ctx->last_status = status;
    }
    trace(ctx, call, status);
    return status;
}

int sntl_licensing_free(void *p) {
    free(p);
    return SNTL_SUCCESS;
}

int sntl_licensing_attr_new(struct attr **out) {
    if (!out) {
        return SNTL_CALLING_ERROR;
    }
    *out = calloc(1, sizeof **out);
    return SNTL_SUCCESS;
}

int sntl_licensing_attr_set(struct attr *attr, const char *key, const char *value) {
    if (!attr) {
        return SNTL_BADHANDLE;
    }
    if (!key || !*key) {
        return SNTL_INVALID_ATTR_KEY;
    }
    if (!value) {
        return SNTL_INVALID_ATTR_VALUE;
    }
    put(&attr->pairs, key, value);
    return SNTL_SUCCESS;
}

int sntl_licensing_attr_delete(struct attr *attr) {
    if (!attr) {
        return SNTL_BADHANDLE;
    }
    clear(&attr->pairs);
    free(attr);
    return SNTL_SUCCESS;
}

int sntl_licensing_configure(const struct attr *attr) {
    struct pair *pairs;
    int status = copy_pairs(attr, "config_", &pairs);

    if (status == SNTL_SUCCESS) {
        clear(&config);
        config = pairs;
    }
    return status;
}

int sntl_licensing_cleanup(void) {
    clear(&config);
    global_fingerprint = NULL;
    global_trace_writer = NULL;
    return SNTL_SUCCESS;
}

int sntl_licensing_app_context_new(int flags, const struct attr *attr, struct context **out) {
    struct pair *pairs;
    int status;

    if (!out) {
        return SNTL_CALLING_ERROR;
    }
    status = copy_pairs(attr, "appcontext_", &pairs);
    if (status == SNTL_SUCCESS) {
        *out = calloc(1, sizeof **out);
        (*out)->pairs = pairs;
    }
    return status;
}

int sntl_licensing_app_context_delete(struct context *ctx) {
    if (!ctx) {
        return SNTL_INVALID_APP_CONTEXT;
    }
    clear(&ctx->pairs);
    free(ctx);
    return SNTL_SUCCESS;
}

int sntl_licensing_get_info(struct context *ctx, const char *scope, const char *query, char **out) {
    const char *call = "sntl_licensing_get_info";
    const char *found = query ? strstr(query, "query=\"") : NULL;
    char name[64] = "";
    struct text t = {NULL, 0};
    sntl_callback fingerprint;

    if (!out) {
        return finish(ctx, call, SNTL_CALLING_ERROR);
    }
    *out = NULL;
    if (found) {
        sscanf(found + strlen("query=\""), "%63[^\"]", name);
    }
    if (strcmp(name, "statusInfo") == 0) {
        found = scope ? strstr(scope, "<statusCode>") : NULL;
        if (!found) {
            return finish(ctx, call, SNTL_CALLING_ERROR);
        }
        *out = status_xml(atoi(found + strlen("<statusCode>")));
        return finish(ctx, call, SNTL_SUCCESS);
    }
    if (!ctx) {
        return finish(ctx, call, SNTL_INVALID_APP_CONTEXT);
    }
    if (strcmp(name, "lastStatusInfo") == 0) {
        *out = status_xml(ctx->last_status);
        trace(ctx, call, SNTL_SUCCESS);
        return SNTL_SUCCESS;
    }
    if (strcmp(name, "appContextInfo") == 0) {
        append(&t, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<sentinelInfo>\n  <appContext>\n");
        append_pairs(&t, ctx->pairs);
        append(&t, "  </appContext>\n</sentinelInfo>\n");
    } else if (strcmp(name, "fingerprintInfo") == 0) {
        fingerprint = ctx->fingerprint ? ctx->fingerprint : global_fingerprint;
        if (!fingerprint) {
            return finish(ctx, call, SNTL_FINGERPRINT_NOT_FOUND);
        }
        append(&t, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<sentinelInfo>\n  <fingerprintInfo>\n"
                   "    <customFingerprint>%ld</customFingerprint>\n  </fingerprintInfo>\n</sentinelInfo>\n",
               fingerprint(scope, NULL, ctx));
    } else {
        return finish(ctx, call, SNTL_NOT_SUPPORTED);
    }
    *out = t.s;
    return finish(ctx, call, SNTL_SUCCESS);
}

int sntl_licensing_install(struct context *ctx, const char *blob, const struct attr *attr, char **out) {
    if (out) {
        *out = NULL;
    }
    return finish(ctx, "sntl_licensing_install", ctx ? SNTL_INVALID_LICENSE : SNTL_INVALID_APP_CONTEXT);
}

int sntl_licensing_uninstall(struct context *ctx, const char *locator, char **out) {
    if (out) {
        *out = NULL;
    }
    return finish(ctx, "sntl_licensing_uninstall", ctx ? SNTL_NO_SUCH_LICENSE : SNTL_INVALID_APP_CONTEXT);
}

int sntl_licensing_transfer(struct context *ctx, const char *request, const char *flags,
                            const struct attr *attr, const char *response, char **out) {
    if (out) {
        *out = NULL;
    }
    return finish(ctx, "sntl_licensing_transfer", ctx ? SNTL_NO_SUCH_LICENSE : SNTL_INVALID_APP_CONTEXT);
}

int sntl_licensing_register_callback(struct context *ctx, const char *type, sntl_callback callback) {
    const char *call = "sntl_licensing_register_callback";
    sntl_callback *slot;
    int status;

    if (type && strcmp(type, "customFingerprint") == 0) {
        slot = ctx ? &ctx->fingerprint : &global_fingerprint;
    } else if (type && strcmp(type, "customTraceWriter") == 0) {
        slot = ctx ? &ctx->trace_writer : &global_trace_writer;
    } else {
        return finish(ctx, call, SNTL_INVALID_ATTR_VALUE);
    }
    /* The new callback hears only of later calls */
    status = finish(ctx, call, SNTL_SUCCESS);
    *slot = callback;
    return status;
}

int sntl_licensing_identity_new(struct context *ctx, const struct attr *attr, struct identity **out) {
    struct pair *pairs;
    int status = out ? copy_pairs(attr, "identity_", &pairs) : SNTL_CALLING_ERROR;

    if (status == SNTL_SUCCESS) {
        *out = calloc(1, sizeof **out);
        (*out)->pairs = pairs;
    }
    return finish(ctx, "sntl_licensing_identity_new", status);
}

int sntl_licensing_identity_serialize(const struct identity *identity, char **out) {
    struct text t = {NULL, 0};

    if (!identity) {
        return SNTL_BADHANDLE;
    }
    if (!out) {
        return SNTL_CALLING_ERROR;
    }
    append(&t, "<identity>\n");
    append_pairs(&t, identity->pairs);
    append(&t, "</identity>\n");
    *out = t.s;
    return SNTL_SUCCESS;
}

int sntl_licensing_identity_delete(struct identity *identity) {
    if (!identity) {
        return SNTL_BADHANDLE;
    }
    clear(&identity->pairs);
    free(identity);
    return SNTL_SUCCESS;
}

int sntl_licensing_login_attr(struct context *ctx, const char *feature, const struct attr *attr, void **session) {
    if (session) {
        *session = NULL;
    }
    return finish(ctx, "sntl_licensing_login_attr", SNTL_NO_LICENSE_GIVEN);
}

/* No session can exist, so every session handle is a bad one */
int sntl_licensing_refresh(void *session) {
    return SNTL_BADHANDLE;
}

int sntl_licensing_refresh_attr(void *session, const struct attr *attr) {
    return SNTL_BADHANDLE;
}

int sntl_licensing_get_session_info(void *session, const char *filter, char **out) {
    if (out) {
        *out = NULL;
    }
    return SNTL_BADHANDLE;
}

int sntl_licensing_logout(void *session) {
    return SNTL_BADHANDLE;
}

int sntl_licensing_logout_attr(void *session, const struct attr *attr) {
    return SNTL_BADHANDLE;
}
