/*
 * Defines the status codes, attribute keys, attribute values, bit masks, size limits and query
 * texts shared with the licensing calls of the program, all as static members of one
 * non-instantiated holder class. Status codes fall into three numeric blocks: the 2100xx block,
 * the 2140xx block from 214097 to 214115, and the 2200xx block from 220001 to 220004, plus zero
 * for success. String keys are grouped by a prefix that matches the call they configure, such as
 * appcontext_, login_, refresh_, logout_, transfer_ and config_. Query texts are built by small
 * static methods that splice a version into a fixed query element, and several fields apply those
 * methods once during class initialization to fix a latest version per query.
 */
package com.fenrora.licensing;

/**
 * Holds only static members and no instance state, so every member is used through the class name;
 * the int and String fields marked final with literal initializers are compile-time constants that
 * the Java compiler copies into each caller, so changing one of their values takes effect only
 * after the code that uses it is recompiled.
 */
public class LicensingConstants {

    /**
     * Zero is the only status value outside the three numbered blocks; every other status code in
     * this class is at least 210001, and all status codes are distinct, so each can appear as its
     * own case label in a switch.
     */
    public static final int SNTL_SUCCESS = 0;

    /**
     * The 2100xx block climbs strictly from 210001 to 210257 but skips values, for example 210029
     * to 210033, 210046 and 210068 are never assigned, so code must not derive a name from a
     * number by offset or loop over the range expecting every value to exist.
     */
    public static final int SNTL_NO_LICENSE_GIVEN = 210001;
    public static final int SNTL_APP_UNNAMED = 210002;
    public static final int SNTL_HOST_UNKNOWN = 210003;
    public static final int SNTL_NO_SERVER_FILE = 210004;

    public static final int SNTL_NO_SERVER_RUNNING = 210005;
    public static final int SNTL_APP_NODE_LOCKED = 210006;
    public static final int SNTL_NO_KEY_TO_RETURN = 210007;
    public static final int SNTL_RETURN_FAILED = 210008;
    public static final int SNTL_NO_MORE_CLIENTS = 210009;
    public static final int SNTL_NO_MORE_FEATURES = 210010;
    public static final int SNTL_CALLING_ERROR = 210011;
    public static final int SNTL_INTERNAL_ERROR = 210012;
    public static final int SNTL_SEVERE_INTERNAL_ERROR = 210013;
    public static final int SNTL_NO_SERVER_RESPONSE = 210014;

    /**
     * These values continue the same increasing sequence without a gap from 210015 through 210028;
     * the blank lines between groups only separate the listing and carry no numeric meaning.
     */
    public static final int SNTL_USER_EXCLUDED = 210015;
    public static final int SNTL_UNKNOWN_SHARED_ID = 210016;
    public static final int SNTL_NO_RESPONSE_TO_BROADCAST = 210017;
    public static final int SNTL_NO_SUCH_FEATURE = 210018;
    public static final int SNTL_ADD_LIC_FAILED = 210019;
    public static final int SNTL_DELETE_LIC_FAILED = 210020;
    public static final int SNTL_LOCAL_UPDATE = 210021;
    public static final int SNTL_REMOTE_UPDATE = 210022;
    public static final int SNTL_VENDORIDMISMATCH = 210023;
    public static final int SNTL_MULTIPLE_VENDORID_FOUND = 210024;
    public static final int SNTL_BAD_SERVER_MESSAGE = 210025;
    public static final int SNTL_CLK_TAMP_FOUND = 210026;

    public static final int SNTL_NOT_AUTHORIZED = 210027;
    public static final int SNTL_INVALID_DOMAIN = 210028;
    /**
     * The sequence jumps here from 210028 to 210034, so five values in between belong to no
     * constant in this class.
     */
    public static final int SNTL_LOG_FILE_NAME_NOT_FOUND = 210034;
    public static final int SNTL_LOG_FILE_NAME_NOT_CHANGED = 210035;
    public static final int SNTL_FINGERPRINT_MISMATCH = 210036;
    public static final int SNTL_TRIAL_LIC_EXHAUSTED = 210037;
    public static final int SNTL_NO_UPDATES_SO_FAR = 210038;
    public static final int SNTL_ALL_UNITS_RELEASED = 210039;
    public static final int SNTL_QUEUED_HANDLE = 210040;
    public static final int SNTL_ACTIVE_HANDLE = 210041;
    public static final int SNTL_AMBIGUOUS_HANDLE = 210042;
    public static final int SNTL_NOMORE_QUEUE_RESOURCES = 210043;
    public static final int SNTL_NO_SUCH_CLIENT = 210044;
    public static final int SNTL_CLIENT_NOT_AUTHORIZED = 210045;
    /**
     * Here the sequence jumps from 210045 to 210047, so 210046 belongs to no constant in this
     * class.
     */
    public static final int SNTL_LEADER_NOT_PRESENT = 210047;
    public static final int SNTL_SERVER_ALREADY_PRESENT = 210048;
    public static final int SNTL_SERVER_NOT_PRESENT = 210049;
    public static final int SNTL_FILE_OPEN_ERROR = 210050;
    public static final int SNTL_BAD_HOSTNAME = 210051;
    public static final int SNTL_DIFF_LIB_VER = 210052;
    public static final int SNTL_NON_REDUNDANT_SRVR = 210053;
    public static final int SNTL_MSG_TO_LEADER = 210054;
    public static final int SNTL_CONTACT_FAILOVER_SERVER = 210055;
    public static final int SNTL_UNRESOLVED_IP_ADDRESS = 210056;
    public static final int SNTL_UNRESOLVED_HOSTNAME = 210057;
    public static final int SNTL_INVALID_IP_ADDRESS = 210058;
    public static final int SNTL_SERVER_FILE_SYNC = 210059;
    public static final int SNTL_POOL_FULL = 210060;
    public static final int SNTL_ONLY_SERVER = 210061;
    public static final int SNTL_FEATURE_INACTIVE = 210062;
    public static final int SNTL_MAJORITY_RULE_FAILURE = 210063;
    public static final int SNTL_CONF_FILE_ERROR = 210064;
    public static final int SNTL_NON_REDUNDANT_FEATURE = 210065;
    public static final int SNTL_NO_TRIAL_INFO = 210066;
    public static final int SNTL_TRIAL_INFO_FAILED = 210067;
    /**
     * The numbering skips 210068 before this value and 210071 after the next one, so neighbouring
     * names do not always differ by one.
     */
    public static final int SNTL_NOT_LINKED_TO_INTEGRATED_LIBRARY = 210069;
    public static final int SNTL_CLIENT_COMMUTER_CODE_DOES_NOT_EXIST = 210070;
    public static final int SNTL_NO_MORE_COMMUTER_CODE = 210072;
    public static final int SNTL_GET_COMMUTER_INFO_FAILED = 210073;
    public static final int SNTL_UNABLE_TO_UNINSTALL_CLIENT_COMMUTER_CODE = 210074;
    public static final int SNTL_ISSUE_COMMUTER_CODE_FAILED = 210075;
    public static final int SNTL_UNABLE_TO_ISSUE_COMMUTER_CODE_OR_NON_COMM_LICENSE = 210076;
    public static final int SNTL_NOT_ENOUGH_COMMUTER_KEYS_AVAILABLE = 210077;
    public static final int SNTL_INVALID_INFO_FROM_CLIENT = 210078;
    public static final int SNTL_CLIENT_ALREADY_EXIST = 210079;
    public static final int SNTL_COMMUTER_CODE_ALREADY_EXIST = 210081;
    public static final int SNTL_SERVER_SYNC_IN_PROGRESS = 210082;
    public static final int SNTL_REMOTE_CHECKOUT = 210083;
    public static final int SNTL_UNABLE_TO_INSTALL_COMMUTER_CODE = 210084;
    public static final int SNTL_UNABLE_TO_GET_MACHINE_ID_STRING = 210085;
    public static final int SNTL_INVALID_MACHINEID_STR = 210086;
    public static final int SNTL_EXCEEDS_LICENSE_LIFE = 210087;
    public static final int SNTL_TERMINAL_SERVER_FOUND = 210088;
    public static final int SNTL_NOT_APPROPRIATE_LIBRARY_OR_NOT_SUPPORTED_IN_NET_ONLY_MODE = 210089;
    public static final int SNTL_INVALID_FILETYPE = 210090;
    public static final int SNTL_NOT_SUPPORTED = 210091;
    public static final int SNTL_INVALID_LICENSE = 210092;
    public static final int SNTL_DUPLICATE_LICENSE = 210093;
    /**
     * The sequence skips 210094 to 210096 before this value, and 210100 and 210101 are skipped
     * before the network server code below.
     */
    public static final int SNTL_CANNOT_DELETE_UPGRADED_LIC = 210097;
    public static final int SNTL_UPGRADE_NOT_ALLOWED = 210098;
    public static final int SNTL_FEATURE_MARKED_FOR_DELETION = 210099;
    public static final int SNTL_NETWORK_SRVR = 210102;
    public static final int SNTL_PERPETUAL_OR_REPOSITORY_LICENSE = 210103;
    public static final int SNTL_COMMUTER_CHECKOUT = 210104;

    /**
     * The revoke codes share the SNTL_REVOKE_ERR_ prefix and run from 210105 to 210124, with the
     * single gap noted in the existing comment, so a range test on the prefix group must account
     * for that hole.
     */
    public static final int SNTL_REVOKE_ERR_NO_FEATURE = 210105;
    public static final int SNTL_REVOKE_ERR_CORRUPT_MESSAGE = 210106;
    public static final int SNTL_REVOKE_ERR_OUT_VALID_RANGE = 210107;
    public static final int SNTL_REVOKE_ERR_MD5_PLUGIN_LOAD_FAIL = 210108;
    public static final int SNTL_REVOKE_ERR_MD5_PLUGIN_EXEC_FAIL = 210109;
    public static final int SNTL_REVOKE_ERR_INSUFFICIENT_FEATURE_LICENSES = 210110;
    public static final int SNTL_REVOKE_ERR_INSUFFICIENT_DEFAULT_GROUP = 210111;
    public static final int SNTL_REVOKE_ERR_INSUFFICIENT_FREE_IN_DEFAULT = 210112;
    public static final int SNTL_REVOKE_ERR_INVALID_SESSION_ID = 210113;
    public static final int SNTL_REVOKE_ERR_INVALID_PASSWORD = 210114;
    public static final int SNTL_REVOKE_ERR_INTERNAL_SERVER = 210115;
    public static final int SNTL_REVOKE_ERR_INFINITE_GRP_DIST = 210116;
    public static final int SNTL_REVOKE_ERR_INFINITE_LIC_IN_USE = 210117;
    public static final int SNTL_REVOKE_ERR_INFINITE_LIC_FINITE_REQ = 210118;
    public static final int SNTL_REVOKE_ERR_TICKET_GENERATION = 210119;
    public static final int SNTL_REVOKE_ERR_CODGEN_VERSION_UNSUPPORTED = 210120;
    public static final int SNTL_REVOKE_ERR_RDNT_LIC_UNSUPPORED = 210121;
    // 210122 is not used
    public static final int SNTL_REVOKE_ERR_UNEXPECTED_AUTH_CHLG_PKT = 210123;
    /**
     * After the unused 210122 the numbering resumes at 210123, so this value and the one before it
     * differ by two.
     */
    public static final int SNTL_REVOKE_ERR_TRIAL_LIC_UNSUPPORED = 210124;
    public static final int SNTL_REQUIRED_LOCK_FIELDS_NOT_FOUND = 210125;
    public static final int SNTL_NOT_ENOUGH_LOCK_FIELDS = 210126;
    public static final int SNTL_REMOTE_CHECKOUT_NOT_ALLOWED_FOR_PERPETUAL_OR_REPOSITORY = 210127;
    public static final int SNTL_GRACE_LIC_INSTALL_FAIL = 210128;
    public static final int SNTL_NOT_SUPPORTED_IN_NONET_LIBRARY_OR_MODE = 210129;
    public static final int SNTL_NO_ACTIVE_HANDLE = 210130;
    /**
     * Two adjacent codes here cover the library being used before initialization and initialized
     * twice, so both orders of misuse have their own value distinct from the general call sequence
     * code further down.
     */
    public static final int SNTL_LIBRARY_NOT_INITIALIZED = 210131;
    public static final int SNTL_LIBRARY_ALREADY_INITIALIZED = 210132;
    public static final int SNTL_RESOURCE_LOCK_FAILURE = 210133;
    public static final int SNTL_INSTALL_STORE_NOT_SET = 210134;
    public static final int SNTL_NO_MORE_LICENSE_STORES = 210135;
    public static final int SNTL_NO_SUCH_LICENSE_STORE = 210136;
    public static final int SNTL_LICENSE_STORE_FULL = 210137;
    public static final int SNTL_STORE_SIZE_TOO_SMALL = 210138;
    public static final int SNTL_NO_MORE_LICENSES = 210139;
    public static final int SNTL_NO_SUCH_LICENSE = 210140;
    public static final int SNTL_LICENSE_IN_USE = 210141;
    public static final int SNTL_SET_LICENSE_PRECEDENCE_FAILED = 210142;
    public static final int SNTL_STORE_ACCESS_ERROR = 210143;
    public static final int SNTL_STORE_DATA_INCONSISTENT = 210144;
    public static final int SNTL_STORE_OPEN_ERROR = 210145;
    public static final int SNTL_LICENSE_STORE_QUERY_FAILED = 210146;
    public static final int SNTL_LOCK_SELECTOR_INVALID = 210147;
    public static final int SNTL_LOCK_CODE_NOT_SUPPORTED = 210148;
    public static final int SNTL_LOCK_CODE_VER_INVALID = 210149;
    public static final int SNTL_LOCK_CODE_INVALID = 210150;
    public static final int SNTL_NO_AVAILABLE_MACHINE_ID = 210151;
    public static final int SNTL_CODE_GENERATOR_LIBRARY_FAILED = 210152;
    public static final int SNTL_TRIAL_LIC_DATA_ACCESS_ERROR = 210153;
    public static final int SNTL_TRIAL_LIC_DATA_INCONSISTENT = 210154;
    public static final int SNTL_TRIAL_LIC_DATE_RESTRICTED = 210155;
    public static final int SNTL_TRIAL_LIC_NOT_ACTIVATED = 210156;
    public static final int SNTL_CALL_SEQUENCE_ERROR = 210157;
    public static final int SNTL_RECORD_NOT_FOUND = 210158;
    public static final int SNTL_NO_MORE_RECORDS = 210159;
    public static final int SNTL_LICENSE_NOT_PROCESSED = 210160;
    public static final int SNTL_CONFIGURATION_NOT_ALLOWED = 210161;
    public static final int SNTL_EXCEEDS_MAX_SIZE = 210162;
    public static final int SNTL_VALUE_OUT_OF_RANGE = 210163;
    public static final int SNTL_PERSISTENCE_CONFIGURATION_ERROR = 210164;
    public static final int SNTL_NONET_LIBRARY = 210165;
    public static final int SNTL_STORE_ALREADY_EXISTS = 210166;
    public static final int SNTL_BACKUP_CONFIGURATION_ERROR = 210167;
    public static final int SNTL_RECORD_CORRUPT = 210168;
    public static final int SNTL_LICENSE_RECORD_EMPTY = 210169;
    public static final int SNTL_SAVE_LICENSE_FILE_WRITE_ERROR = 210170;
    public static final int SNTL_SAVE_LICENSE_FILE_ALREADY_EXISTS = 210171;
    public static final int SNTL_PERSISTENCE_STORE_FULL = 210172;
    /**
     * The seven codes from 210173 to 210179 share the SNTL_CLEAN_ prefix and are consecutive,
     * forming one group of outcomes for the same clean and repair family.
     */
    public static final int SNTL_CLEAN_REPAIR_NOT_REQUIRED = 210173;
    public static final int SNTL_CLEAN_REPAIR_ATTEMPTED = 210174;
    public static final int SNTL_CLEAN_NOT_RECOVERABLE = 210175;
    public static final int SNTL_CLEAN_WRONG_FILE = 210176;
    public static final int SNTL_CLEAN_REPAIR_FAIL = 210177;
    public static final int SNTL_CLEAN_REPAIR_COMPLETE_LOSS = 210178;
    public static final int SNTL_CLEAN_REPAIR_WITH_LOSS = 210179;
    public static final int SNTL_LICENSE_NOT_LOCKED = 210180;
    public static final int SNTL_LICENSE_NOT_EXPIRED_AND_HAS_VALID_LOCK_CODE = 210181;
    public static final int SNTL_LOCK_CODE_MISMATCH = 210182;
    public static final int SNTL_HANDLER_ALREADY_REGISTERED = 210183;
    public static final int SNTL_NON_TRIAL_LICENSE = 210184;
    public static final int SNTL_ADD_LIC_CANCELLED_BY_USER = 210185;
    public static final int SNTL_NO_UPDATE_REQUIRED = 210186;
    public static final int SNTL_LICENSE_ALREADY_REVOKED = 210187;
    public static final int SNTL_LICENSE_START_DATE_NOT_REACHED = 210188;
    //Rehost List
    public static final int SNTL_REHOST_BUFFER_TOO_SMALL = 210193;
    /**
     * The rehost codes run consecutively from 210193 to 210209; the values 210189 to 210192 just
     * before them belong to no constant in this class.
     */
    public static final int SNTL_REHOST_BUFFER_TOO_SMALL_UNEXPECTED = 210194;
    public static final int SNTL_REHOST_PARAMETERS_ERROR = 210195;
    public static final int SNTL_REHOST_UNSUPPORTED_ALGO = 210196;
    public static final int SNTL_REHOST_INVALID_DATA_FORMAT = 210197;
    public static final int SNTL_REHOST_INVALID_REQUEST_DATA = 210198;
    public static final int SNTL_REHOST_UNSUPPORTED_OPERATION_TYPE = 210199;
    public static final int SNTL_REHOST_ALLOCATE_MEMORY_FAILURE = 210200;
    public static final int SNTL_REHOST_TAG_NOT_FOUND = 210201;
    public static final int SNTL_REHOST_DIFFERENT_LOCK_INFO = 210202;
    public static final int SNTL_REHOST_LICENSE_IN_USE = 210203;
    public static final int SNTL_REHOST_UNEXPECTED_ERROR = 210204;
    public static final int SNTL_REHOST_HAVE_BEEN_REVOKED_BEFORE = 210205;
    public static final int SNTL_REHOST_REVOKE_OVER_TOTAL = 210206;
    public static final int SNTL_REHOST_LICENSE_EXIST = 210207;
    public static final int SNTL_REHOST_CANCELED_BY_USER = 210208;
    public static final int SNTL_REHOST_STATUS_NOT_DEFINED = 210209;

    /**
     * This single code sits between the rehost group and the next group and continues the sequence
     * at 210210.
     */
    public static final int SNTL_GRACE_CODE_LENGTH_OVERFLOW_ERROR = 210210;

    /**
     * These two names each join two conditions into one value, so a caller that receives 210211 or
     * 210212 cannot tell the two cases apart from the code alone.
     */
    public static final int SNTL_ERROR_NO_MORE_ITEMS_OR_NO_MORE_FINGERPRINT = 210211;
    public static final int SNTL_ERROR_FILE_NOT_FOUND_OR_FINGERPRINT_NOT_FOUND = 210212;
    public static final int SNTL_LICENSE_DELETION_NOT_ALLOWED = 210213;
    /**
     * The numbering skips 210214 before this value, then runs without a gap through 210245.
     */
    public static final int SNTL_EXPIRED_COMMUTER_CODE = 210215;
    public static final int SNTL_COMMUTER_CODE_DATE_RESTRICTED = 210216;
    public static final int SNTL_NEW_RECORD_FOUND = 210217;
    public static final int SNTL_NO_RECORDS_FOUND = 210218;
    public static final int SNTL_OPERATION_NOT_SUCCESSFUL = 210219;
    public static final int SNTL_ERROR_READING_SERVER_CONFIG_FILE = 210220;
    public static final int SNTL_CHECKOUT_NOT_ALLOWED_FROM_NONPRIMARY_LEADER = 210221;
    public static final int SNTL_REHOST_LIC_VERSION_NOT_SUPPORTED = 210222;
    public static final int SNTL_USAGE_FILE_TAMPERED = 210223;
    public static final int SNTL_NO_MATCH_FOUND = 210224;
    public static final int SNTL_INVALID_TCPIP_VERSION = 210225;
    public static final int SNTL_VIRTUAL_MACHINE_IS_DETECTED = 210226;
    public static final int SNTL_GRACE_LIC_TIME_TAMPER_INIT_FAIL = 210227;
    public static final int SNTL_REVOKE_LIC_DATA_INCONSISTENT = 210228;
    public static final int SNTL_TOO_MANY_OPERATIONS_IN_SINGLE_PT = 210229;
    public static final int SNTL_PT_ALREADY_EXECUTED_FOR_THIS_OPERATION = 210230;
    public static final int SNTL_PT_VENDOR_ID_MISMATCH = 210231;
    public static final int SNTL_REVOKE_EXPIRED_LIC_FOUND = 210232;
    public static final int SNTL_COMMUTER_CHECKOUT_NOT_ALLOWED = 210233;
    public static final int SNTL_RDP_SESSION_FOUND = 210234;
    public static final int SNTL_NOT_ENOUGH_COMMUTER_KEYS_FOR_DURATION = 210235;
    public static final int SNTL_REHOST_UNSUPPORTED_PT_VERSION = 210236;
    public static final int SNTL_DEFERRED_REVOCATION_SUCCESS = 210237;
    public static final int SNTL_LIC_ALREADY_SCHEDULED_FOR_DEFERRED_REVOKE = 210238;
    public static final int SNTL_OPERATION_NOT_ALLOWED_AFTER_DEFERRED_REVOCATION = 210239;
    public static final int SNTL_DEFERRED_REVOCATION_NOT_ALLOWED = 210240;
    public static final int SNTL_USAGE_LOG_BACKUP_DISABLED = 210241;
    public static final int SNTL_COMMUTER_DATA_INCONSISTENT = 210242;
    public static final int SNTL_NON_INTENDED_SERVER_CONTACTED = 210243;
    public static final int SNTL_OPERATION_ONLY_ALLOWED_ON_LEADER_SERVER = 210244;
    public static final int SNTL_LICENSE_UPGRADE_DENIED = 210245;
    /**
     * Values 210246 and 210247 are skipped before this code, and 210249 is skipped before the
     * commuter code compatibility value that follows.
     */
    public static final int SNTL_LOWER_SIGNING_KEYINDEX_IN_LIC = 210248;
    public static final int SNTL_INCOMPATIBLE_COMMUTER_CODE = 210250;
    public static final int SNTL_COMMUTER_CODE_TOO_OLD = 210251;
    public static final int SNTL_LEASE_LICENSE_CANCELLED = 210252;
    public static final int SNTL_LEASE_INPROGRESS = 210253;
    public static final int SNTL_CANCELLED_FROM_CLIENT = 210254;
    public static final int SNTL_SCC_COMMUNICATION_FAILED = 210255;
    public static final int SNTL_ZOMBIE_LOGIN_SESSION = 210256;
    public static final int SNTL_USER_SESSION_TERMINATED = 210257;

    /**
     * The second block runs from 214097 to 214115 with no gaps, so each value in it is exactly one
     * more than the one before; the trailing comments describe single values.
     */
    public static final int SNTL_BADHANDLE = 214097; // bad handle
    public static final int SNTL_INSUFFICIENTUNITS = 214098; // insufficient number of units
    public static final int SNTL_LICENSESYSNOTAVAILABLE = 214099; // licensing service is unavailable
    public static final int SNTL_LICENSETERMINATED = 214100; // license has been terminated by server
    public static final int SNTL_NOAUTHORIZATIONAVAILABLE = 214101; // no authorizations found or available
    public static final int SNTL_NOLICENSESAVAILABLE = 214102; //licensing service not up or is not running
    public static final int SNTL_NORESOURCES = 214103; // all requested resources unavailable
    public static final int SNTL_NO_NETWORK = 214104; // network timeout or other network failure
    public static final int SNTL_NO_MSG_TEXT = 214105; // no message text
    public static final int SNTL_UNKNOWN_STATUS = 214106; // unknown status

    public static final int SNTL_BAD_INDEX = 214107; // bad index
    public static final int SNTL_NO_MORE_UNITS = 214108; // must wait for units to be freed
    public static final int SNTL_LICENSE_EXPIRED = 214109; // license expired
    public static final int SNTL_BUFFER_TOO_SMALL = 214110; // buffer too small
    /**
     * This code is a nonzero value distinct from SNTL_SUCCESS, so equality with it does not cover
     * the many other nonzero codes, and inequality with it does not imply success.
     */
    public static final int SNTL_NO_SUCCESS = 214111;
    public static final int SNTL_GRACE_EXPIRED = 214112; // Grace Feature is expired
    public static final int SNTL_GRACE_INVALID_STATE = 214113;  // Grace Feature in invalid state
    public static final int SNTL_GRACE_HOURS_EXHAUSTED = 214114; // Grace Hours Exhausted
    public static final int SNTL_INSUFFICIENTUNITS_ON_FOLLOWER = 214115; //insufficient units on Follower
    
    /**
     * The third block holds four consecutive codes starting at 220001, kept apart from the two
     * numeric ranges above.
     */
    public static final int SNTL_INVALID_APP_CONTEXT = 220001;
    public static final int SNTL_INVALID_ATTR_KEY = 220002;
    public static final int SNTL_INVALID_ATTR_VALUE = 220003;


    public static final int SNTL_DEPRECATED_ATTR = 220004;


    /**
     * These limits are plain int values that nothing in this class checks; any length test against
     * them has to be done by the code that reads the constant.
     */
    public static final int SNTL_MAX_FEATURE_NAME_LEN = 25;
    public static final int SNTL_MAX_FEATURE_VERSION_LEN = 12;
    public static final int SNTL_MAX_SERVER_NAME_LEN = 64;
    public static final int SNTL_MAX_VENDOR_USAGE_DATA_LEN = 255;
    public static final int SNTL_MAX_CHAL_DATA_LEN = 30;
    public static final int SNTL_MAX_RESP_DATA_LEN = 16;
    public static final int SNTL_MAX_VENDOR_IDENTIFIER_LEN = 25;
    public static final int SNTL_MAX_CUSTOM_HOSTNAME_LEN = 31;
    public static final int SNTL_MAX_IDENTITY_USERNAME_LEN = 31;
    public static final int SNTL_MAX_FILE_PATH_LEN = 256;
    /**
     * The value begins with two spaces and ends with two newline characters, so printing it as is
     * leaves a blank line after the text.
     */
    public static final String SNTL_COPYRIGHT_STR = "  Copyright (C) 2019 Acme Licensing Co.\n\n";



    /**
     * These are the lowercase texts used for on and off attribute values; the exhaustive broadcast
     * attribute below documents yes and no as its accepted values.
     */
    public static final String SNTL_ATTR_YES = "yes";
    public static final String SNTL_ATTR_NO = "no";

    // Callback types
    public static final String SNTL_CALLBACK_TYPE_CUSTOM_FINGERPRINT = "customFingerprint";

    /**
     * Callback types are passed as these exact strings, so the texts must not change without
     * changing every place that compares against them.
     */
    public static final String SNTL_CALLBACK_TYPE_CUSTOM_TRACE_WRITER = "customTraceWriter";

    /* Values for SNTL_ATTR_APPCONTEXT_CONTROL_REMOTE_SESSION
     * Disallow checkouts where both terminal and RDP session is detected. */
    public static final String SNTL_CONTROL_REMOTE_BOTH_TYPES = "disallow-terminal-disallow-rdp";
    /* Allow only RDP; "disallow-terminal-allow-rdp"
     * Disallow checkouts where terminal session is detected,
     * but allow checkouts when only an RDP session is detected. */
    public static final String SNTL_CONTROL_REMOTE_ONLY_TERMINAL = "disallow-terminal-allow-rdp";

    //"allow-terminal-allow-rdp"
    //Allow checkouts where both a terminal session or an RDP session is detected
    public static final String SNTL_CONTROL_REMOTE_NONE = "allow-terminal-allow-rdp";


    /**
     * The signing key indexes are kept as strings rather than ints, so they are passed where an
     * attribute value is expected as text.
     */
    public static final String SNTL_RSA_SIGNING_KEY_INDEX = "1";

    /**
     * The default index holds the same string as the RSA index, so a comparison cannot tell the
     * two constants apart by value.
     */
    public static final String SNTL_DEFAULT_SIGNING_KEY_INDEX = "1";

    /**
     * This index differs from the RSA and default ones, which both hold the same other string.
     */
    public static final String SNTL_AES_SIGNING_KEY_INDEX = "0";

    // For configuring where to write error
    public static final String SNTL_ERROR_FILE_NONE = "none";
    /**
     * Together with the none value above, these three strings select where error output goes, and
     * any other text is not among the values defined here.
     */
    public static final String SNTL_ERROR_FILE_STDOUT = "stdout";
    public static final String SNTL_ERROR_FILE_STDERR = "stderr";

    // AppContext attributes
    public static final String SNTL_ATTR_APPCONTEXT_CONTACT_SERVER = "appcontext_contact_server";
    /**
     * Each key in this group starts with appcontext_, which marks it as an attribute of the
     * application context rather than of a login, refresh or logout call.
     */
    public static final String SNTL_ATTR_APPCONTEXT_NETWORK_TIMEOUT = "appcontext_network_timeout";
    public static final String SNTL_ATTR_APPCONTEXT_CONTROL_REMOTE_SESSION = "appcontext_control_remote_session";
    public static final String SNTL_ATTR_APPCONTEXT_REQUEST_GRACE = "appcontext_request_grace";
    public static final String SNTL_ATTR_APPCONTEXT_ENABLE_LOCAL_RENEWAL = "appcontext_enable_local_renewal";
    public static final String SNTL_ATTR_APPCONTEXT_HOSTNAME = "appcontext_hostname";
    public static final String SNTL_ATTR_APPCONTEXT_SERVER_PORT = "appcontext_server_port";
    public static final String SNTL_ATTR_APPCONTEXT_BROADCAST_INTERVAL = "appcontext_broadcast_interval";
    public static final String SNTL_ATTR_APPCONTEXT_DEFAULT_ERROR_HANDLER = "appcontext_default_error_handler";
    public static final String SNTL_ATTR_APPCONTEXT_AUTO_REFRESH = "appcontext_auto_refresh";
    public static final String SNTL_ATTR_APPCONTEXT_XDISPLAYNAME = "appcontext_xdisplayname";
    /**
     * Keys are plain strings, so a misspelled key is not caught by the compiler and has to match
     * one of these texts exactly.
     */
    public static final String SNTL_ATTR_APPCONTEXT_VENDOR_DEFINED_SHARINGID = "appcontext_vendor_defined_sharingid";
    /* For restricting the range of mininum signing key index required to be present in a license file */
    public static final String SNTL_ATTR_APPCONTEXT_MINIMUM_SIGNING_KEY_INDEX = "appcontext_minimum_signing_key_index";
    /* For setting the list of servers that will be automatically added to 'contact_server'
      of any AppContext object created after this is set.
      This applies only to the newly instantiated object returned by AppContext.create(),
      and not objects returned via clone of 'create()'
    */
    public static final String SNTL_ATTR_APPCONTEXT_CONTACT_SERVER_LIST = "appcontext_contact_server_list";
    /*Possible values
     *  yes - enabled e.g. obtain records from
     *  every designated server.
     *  It could cause delays and lots of broadcatst
     *  no - retrieve records from first response
     */
    public static final String SNTL_ATTR_APPCONTEXT_ENABLE_EXHAUSTIVE_BROADCAST = "appcontext_enable_exhaustive_broadcast";


    // SessionInit Attributes
    public static final String SNTL_ATTR_LOGIN_FEATURE_VERSION = "login_feature_version";
    /**
     * Each key in this group starts with login_, matching the session init attributes named in the
     * group comment.
     */
    public static final String SNTL_ATTR_LOGIN_UNITS_REQUIRED = "login_units_required";
    public static final String SNTL_ATTR_LOGIN_VENDOR_USAGE_DATA = "login_vendor_usage_data";
    public static final String SNTL_ATTR_LOGIN_CHALLENGE_SECRET = "login_challenge_secret";
    public static final String SNTL_ATTR_LOGIN_CHALLENGE_DATA = "login_challenge_data";
    public static final String SNTL_ATTR_LOGIN_VENDOR_ISOLATION_IDENTIFIER = "login_vendor_isolation_identifier";
    public static final String SNTL_ATTR_LOGIN_IGNORE_GRACE_ERROR = "login_ignore_grace_error";
    public static final String SNTL_ATTR_LOGIN_IDENTITY_STRING = "login_identity_string";
    public static final String SNTL_ATTR_LOGIN_USAGE_COUNT_MULTIPLIER = "login_usage_count_multiplier";
    public static final String SNTL_ATTR_LOGIN_DISABLE_GRACE_BROADCAST = "login_disable_grace_broadcast";
    public static final String SNTL_ATTR_LOGIN_ZOMBIE_SESSION = "login_zombie_session";
    public static final String SNTL_ATTR_LOGIN_ZOMBIE_SESSION_IDENTIFIER_MASK = "login_zombie_session_identifier_mask";
    /**
     * The zombie session identifiers are single bits, 1, 2 and 4, meant to be ORed into one mask;
     * for example hostname with username gives 1 | 2 = 3.
     */
    public static final int SNTL_ZOMBIE_SESSION_IDENTIFIER_HOSTNAME = 1;
    public static final int SNTL_ZOMBIE_SESSION_IDENTIFIER_USERNAME = 2;
    public static final int SNTL_ZOMBIE_SESSION_IDENTIFIER_MACHINE_FINGERPRINT = 4;
    /**
     * Seven is 1 | 2 | 4, the OR of all three identifier bits above, so it selects hostname,
     * username and machine fingerprint together.
     */
    public static final int SNTL_ZOMBIE_SESSION_IDENTIFIER_ALL = 7;

    // SessionRefresh Attributes
    public static final String SNTL_ATTR_REFRESH_VENDOR_USAGE_DATA = "refresh_vendor_usage_data";
    /**
     * Refresh keys reuse the same suffixes as the matching login keys, such as vendor_usage_data,
     * challenge_data and units_required, but with a refresh_ prefix, so the two sets of keys are
     * never equal as strings.
     */
    public static final String SNTL_ATTR_REFRESH_CHALLENGE_SECRET = "refresh_challenge_secret";
    public static final String SNTL_ATTR_REFRESH_CHALLENGE_DATA = "refresh_challenge_data";
    public static final String SNTL_ATTR_REFRESH_GRACE_SWITCH_TIME = "refresh_grace_switch_time";
    public static final String SNTL_ATTR_REFRESH_UNITS_REQUIRED = "refresh_units_required";
    public static final String SNTL_ATTR_REFRESH_USAGE_COUNT_MULTIPLIER = "refresh_usage_count_multiplier";

    // SessionLogout Attributes
    public static final String SNTL_ATTR_LOGOUT_VENDOR_USAGE_DATA = "logout_vendor_usage_data";
    /**
     * Logout keys follow the same pattern with a logout_ prefix; units_to_release is the only
     * logout key whose suffix differs from the login and refresh ones.
     */
    public static final String SNTL_ATTR_LOGOUT_UNITS_TO_RELEASE = "logout_units_to_release";
    public static final String SNTL_ATTR_LOGOUT_USAGE_COUNT_MULTIPLIER = "logout_usage_count_multiplier";

    // For LoginSession
    public static final String SNTL_ATTR_IDENTITY_USERNAME = "identity_username";

    /**
     * The lock flags are separate bits meant to be combined with OR; bits 0x0020, 0x0040 and
     * 0x0200 are not given a name here, so a mask that has them set holds flags this class does
     * not define.
     */
    public static final int SNTL_LOCK_ID_PROM = 0x0001;
    public static final int SNTL_LOCK_IP_ADDR = 0x0002;
    public static final int SNTL_LOCK_DISK_ID = 0x0004;
    public static final int SNTL_LOCK_HOSTNAME = 0x0008;
    public static final int SNTL_LOCK_ETHERNET = 0x0010;
    public static final int SNTL_LOCK_PORTABLE_SERV = 0x0080;
    public static final int SNTL_LOCK_CUSTOM = 0x0100;
    public static final int SNTL_LOCK_CUSTOMEX = 0x0400;
    public static final int SNTL_LOCK_HARD_DISK_SERIAL = 0x0800;
    public static final int SNTL_LOCK_CPU_INFO = 0x1000;
    public static final int SNTL_LOCK_UUID = 0x2000;
    /**
     * 0x3D9F is exactly the OR of the eleven flags above: 0x001F from the first five, then plus
     * 0x0080, 0x0100, 0x0400, 0x0800, 0x1000 and 0x2000; adding a new flag requires updating this
     * value to keep that equality.
     */
    public static final int SNTL_LOCK_ALL = 0x3D9F;

    // Transfer attributes
    public static final String SNTL_ATTR_TRANSFER_UNITS_REQUIRED = "transfer_units_required";
    /**
     * Each transfer key carries the transfer_ prefix; units, vendor usage data and identity string
     * mirror the login suffixes, while lock_mask and extension_in_days have no login counterpart.
     */
    public static final String SNTL_ATTR_TRANSFER_VENDOR_USAGE_DATA = "transfer_vendor_usage_data";
    public static final String SNTL_ATTR_TRANSFER_LOCK_MASK = "transfer_lock_mask";
    public static final String SNTL_ATTR_TRANSFER_EXTENSION_IN_DAYS = "transfer_extension_in_days";
    public static final String SNTL_ATTR_TRANSFER_IDENTITY_STRING = "transfer_identity_string";

    // Config attributes
    public static final String SNTL_ATTR_CONFIG_TRACE_WRITER_FILE = "config_trace_writer_file";
    /**
     * Config keys carry the config_ prefix, and the trace level key is paired with the trace level
     * strings defined just below.
     */
    public static final String SNTL_ATTR_CONFIG_TRACE_LEVEL = "config_trace_level";
    public static final String SNTL_ATTR_CONFIG_LSERVRC_FILE = "config_lservrc_file";

    // Trace levels
    public static final String SNTL_ATTR_CONFIG_TRACE_FUNCTION = "trace_function";
    /**
     * Trace level values are strings rather than bit flags, so they are compared as whole texts
     * and cannot be ORed like the lock and zombie masks.
     */
    public static final String SNTL_ATTR_CONFIG_TRACE_ERROR = "trace_error";

    /*
     * Queries
     */
    public static final String SNTL_SESSIONINFO = "<sentinelQuery query=\"sessionInfo\"/>";

    /**
     * Builds the session info query by inserting the given text as a version attribute, so passing
     * "1.1" yields the same element as SNTL_SESSIONINFO with version="1.1" added before the
     * closing slash; a null argument is turned into the text null by Java string concatenation.
     */
    public static String SNTL_SESSIONINFO_VERSION(String version) {
        return "<sentinelQuery query=\"sessionInfo\" version=\"" + version + "\"/>";
    }

    /**
     * Calling a method in a field initializer is independent of declaration order here, because
     * the builder reads only its argument and no static field; the result is fixed once when the
     * class is initialized, and because it comes from a method call, this final field is not a
     * compile-time constant and cannot serve as a case label.
     */
    public static final String SNTL_SESSIONINFO_LATEST = SNTL_SESSIONINFO_VERSION("1.1");

    /**
     * The unversioned query texts carry no version attribute; each one matches what its _VERSION
     * builder below returns, minus the version attribute.
     */
    public static final String SNTL_QUERY_FEATURE_INFO = "<sentinelQuery query=\"featureInfo\"/>";
    public static final String SNTL_QUERY_LICENSE_INFO = "<sentinelQuery query=\"licenseInfo\"/>";
    public static final String SNTL_QUERY_CLIENT_INFO = "<sentinelQuery query=\"clientInfo\"/>";
    public static final String SNTL_QUERY_LIBRARY_INFO = "<sentinelQuery query=\"libraryInfo\"/>";
    public static final String SNTL_QUERY_RECIPIENT_INFO = "<sentinelQuery query=\"recipientInfo\"/>";
    public static final String SNTL_QUERY_FINGERPRINT_INFO = "<sentinelQuery query=\"fingerprintInfo\"/>";
    public static final String SNTL_QUERY_APPCONTEXT_INFO = "<sentinelQuery query=\"appContextInfo\"/>";
    public static final String SNTL_QUERY_SERVER_INFO = "<sentinelQuery query=\"serverInfo\"/>";
    public static final String SNTL_QUERY_FEATURE_CUMULATIVE_TRIAL_INFO = "<sentinelQuery query=\"featureCumulativeTrialInfo\"/>";
    public static final String SNTL_QUERY_SERVERPOOL_INFO = "<sentinelQuery query=\"serverPoolInfo\"/>";
    
    /**
     * Each versioned builder below follows the same pattern of concatenating a fixed prefix, the
     * version text and a closing quote and slash, so a change to the element format has to be
     * repeated in every builder.
     */
    public static String SNTL_QUERY_FEATURE_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"featureInfo\" version=\"" + version + "\"/>";

    }

    public static String SNTL_QUERY_LICENSE_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"licenseInfo\" version=\"" + version + "\"/>";

    }

    public static String SNTL_QUERY_CLIENT_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"clientInfo\" version=\"" + version + "\"/>";

    }

    public static String SNTL_QUERY_LIBRARY_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"libraryInfo\" version=\"" + version + "\"/>";

    }

    public static String SNTL_QUERY_RECIPIENT_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"recipientInfo\" version=\"" + version + "\"/>";

    }

    public static String SNTL_QUERY_FINGERPRINT_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"fingerprintInfo\" version=\"" + version + "\"/>";

    }

    public static String SNTL_QUERY_APPCONTEXT_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"appContextInfo\" version=\"" + version + "\"/>";

    }

    public static String SNTL_QUERY_SERVER_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"serverInfo\" version=\"" + version + "\"/>";

    }

    public static String SNTL_QUERY_FEATURE_CUMULATIVE_TRIAL_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"featureCumulativeTrialInfo\" version=\"" + version + "\"/>";
    }

    public static String SNTL_QUERY_SERVERPOOL_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"serverPoolInfo\" version=\"" + version + "\"/>";
    }

    /**
     * The sync license job query has a versioned builder but no unversioned constant in this
     * class, so callers get its text only through this method or its latest field.
     */
    public static String SNTL_QUERY_SYNC_LICENSE_JOB_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"syncLicenseJobInfo\" version=\"" + version + "\"/>";
    }

    /**
     * The lock code query likewise exists only as a builder and a latest field, with no
     * unversioned string in this class.
     */
    public static String SNTL_QUERY_LOCK_CODE_INFO_VERSION(String version) {
        return "<sentinelQuery query=\"lockCodeInfo\" version=\"" + version + "\"/>";
    }
    /**
     * Latest supported versions
     */
    public static String SNTL_QUERY_FEATURE_INFO_LATEST = SNTL_QUERY_FEATURE_INFO_VERSION("1.1");
    /**
     * Unlike the final constants above, these latest fields are not final, so they are not
     * compile-time constants and their current value is read at run time each time they are used.
     */
    public static String SNTL_QUERY_LICENSE_INFO_LATEST = SNTL_QUERY_LICENSE_INFO_VERSION("1.1");
    public static String SNTL_QUERY_CLIENT_INFO_LATEST = SNTL_QUERY_CLIENT_INFO_VERSION("1.1");
    /**
     * Versions differ per query: featureInfo, licenseInfo, clientInfo and fingerprintInfo are
     * fixed at 1.1, and libraryInfo with the remaining queries at 1.0.
     */
    public static String SNTL_QUERY_LIBRARY_INFO_LATEST = SNTL_QUERY_LIBRARY_INFO_VERSION("1.0");
    public static String SNTL_QUERY_RECIPIENT_INFO_LATEST = SNTL_QUERY_RECIPIENT_INFO_VERSION("1.0");
    public static String SNTL_QUERY_FINGERPRINT_INFO_LATEST = SNTL_QUERY_FINGERPRINT_INFO_VERSION("1.1");
    public static String SNTL_QUERY_APPCONTEXT_INFO_LATEST = SNTL_QUERY_APPCONTEXT_INFO_VERSION("1.0");
    public static String SNTL_QUERY_SERVER_INFO_LATEST = SNTL_QUERY_SERVER_INFO_VERSION("1.0");
    public static String SNTL_QUERY_FEATURE_CUMULATIVE_TRIAL_INFO_LATEST = SNTL_QUERY_FEATURE_CUMULATIVE_TRIAL_INFO_VERSION("1.0");
    public static String SNTL_QUERY_SERVERPOOL_INFO_LATEST = SNTL_QUERY_SERVERPOOL_INFO_VERSION("1.0");
    public static String SNTL_QUERY_SYNC_LICENSE_JOB_INFO_LATEST = SNTL_QUERY_SYNC_LICENSE_JOB_INFO_VERSION("1.0");
    /**
     * Each latest field is evaluated once during class initialization by calling its builder with
     * a literal version string.
     */
    public static String SNTL_QUERY_LOCK_CODE_INFO_LATEST = SNTL_QUERY_LOCK_CODE_INFO_VERSION("1.0");

    // Query scope
    public static final String SNTL_QUERY_SCOPE_NONE = "<sentinelScope/>";

}
