/*
 * Hand-encodes crash session and event records as protocol buffer fields on a CodedOutputStream,
 * without generated message classes. Each public writer emits one top-level length-delimited
 * field: the session is 9, the event is 10, identity strings are 6, the application is 7 and the
 * session header is 8. The body size is written before the body, and a private sizeOf method
 * computes it by mirroring the fields its writer emits. Nested messages repeat this tag, length
 * and body pattern, so each sizeOf method must stay field-for-field in step with its writer or the
 * byte stream cannot be parsed. The only shared state is the two constant strings.
 */
package unnamed;

import android.app.ActivityManager;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.List;
import java.util.Map;

// Every nested message is length-prefixed, so each writer computes its size with the matching sizeOf method first.
class CrashlyticsEventWriter {
    /**
     * Constant bytes written for both string fields of the fixed header in writeEventThreads and
     * counted by sizeOfHeader.
     */
    private static final ByteString zeroString = ByteString.copyFromUtf8("0");
    /**
     * Written as field 8 of the application message whenever a unity version is supplied.
     */
    private static final ByteString unityString = ByteString.copyFromUtf8("Unity");

    /**
     * Body size of the fixed header. Each one-character string costs 3 bytes (tag, length, byte)
     * and the zero uint64 costs 2 (tag, one-byte varint), so this always returns 3 + 3 + 2 = 8.
     */
    private static int sizeOfHeader() {
        int headerSize = 0;
        headerSize += CodedOutputStream.computeBytesSize(1, zeroString);
        headerSize += CodedOutputStream.computeBytesSize(2, zeroString);
        headerSize += CodedOutputStream.computeUInt64Size(3, 0L);
        return headerSize;
    }

    /**
     * Mirrors writeSessionMessage. orgId, executionId and developmentPlatformVersion are counted
     * only when non-null, because the writer skips those fields when they are null.
     */
    private static int sizeOfSessionMessage(int platform, ByteString orgId, int clsMessageVersion, long startedAt, long crashedAt, boolean generator, Map<SessionAttributes.AttributeKey, String> attributes, int developmentPlatformProvider, ByteString executionId, ByteString developmentPlatformVersion) {
        int sessionMessageSize = 0;
        sessionMessageSize += CodedOutputStream.computeEnumSize(3, platform);
        sessionMessageSize += orgId == null? 0 : CodedOutputStream.computeBytesSize(4, orgId);
        sessionMessageSize += CodedOutputStream.computeUInt32Size(5, clsMessageVersion);
        sessionMessageSize += CodedOutputStream.computeUInt64Size(6, startedAt);
        sessionMessageSize += CodedOutputStream.computeUInt64Size(7, crashedAt);
        sessionMessageSize += CodedOutputStream.computeBoolSize(10, generator);
        if(attributes != null) {
            // Each attribute is a nested message, so it costs its tag, a varint of its body length
            // and the body. For example, a 5-byte body adds 1 + 1 + 5 = 7 bytes.
            for (Map.Entry<SessionAttributes.AttributeKey, String> entry : attributes.entrySet()) {
                int customAttributeSize = sizeOfCustomAttribute(entry.getKey(), entry.getValue());
                sessionMessageSize += CodedOutputStream.computeTagSize(11);
                sessionMessageSize += CodedOutputStream.computeUInt32SizeNoTag(customAttributeSize);
                sessionMessageSize += customAttributeSize;
            }
        }

        sessionMessageSize += CodedOutputStream.computeUInt32Size(12, developmentPlatformProvider);
        sessionMessageSize += executionId == null?0:CodedOutputStream.computeBytesSize(13, executionId);
        sessionMessageSize += developmentPlatformVersion != null?CodedOutputStream.computeBytesSize(14, developmentPlatformVersion):0;
        return sessionMessageSize;
    }

    /**
     * writeEvent supplies 8 as maxChainedExceptionsDepth to both paths.
     */
    private static int sizeOfEventMessage(long eventTimeSeconds, String eventTypeString, ExceptionInfo exception, Thread thread, StackTraceElement[] stacks, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptionsDepth, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation, ByteString appQualitySessionId, ByteString buildId, Float batteryLevel, int batteryValue, boolean isProximityOn, long usedRamBytes, long diskUsedBytes, ByteString logData) {
        int eventMessageSize = 0;
        eventMessageSize += CodedOutputStream.computeUInt64Size(1, eventTimeSeconds);
        eventMessageSize += CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(eventTypeString));
        int eventDetailsSize = sizeOfEventDetails(exception, thread, stacks, otherThreads, otherStacks, maxChainedExceptionsDepth, appQualitySessionId, buildId, customAttributes, runningAppProcessInfo, orientation);
        // Event details are embedded as field 3 and device info as field 5, each with its tag and
        // length prefix, in the order writeEvent emits them.
        eventMessageSize += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(eventDetailsSize) + eventDetailsSize;
        int deviceInfoSize = sizeOfDeviceInfo(batteryLevel, batteryValue, isProximityOn, orientation, usedRamBytes, diskUsedBytes);
        eventMessageSize += CodedOutputStream.computeTagSize(5) + CodedOutputStream.computeUInt32SizeNoTag(deviceInfoSize) + deviceInfoSize;
        // Log data is an optional field 6 wrapping a single bytes field. It is counted only when
        // present because writeLogData writes nothing for null.
        if(logData != null) {
            int logDataSize = sizeOfBytes(logData);
            eventMessageSize += CodedOutputStream.computeTagSize(6) + CodedOutputStream.computeUInt32SizeNoTag(logDataSize) + logDataSize;
        }

        return eventMessageSize;
    }

    private static int sizeOfCustomAttribute(SessionAttributes.AttributeKey key, String value) {
        int customAttributeSize = 0;
        // key.id is encoded as enum field 1 and the value as UTF-8 bytes in field 2, matching the
        // per-entry writes in writeSessionMessage.
        customAttributeSize += CodedOutputStream.computeEnumSize(1, key.id);
        customAttributeSize += CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(value));
        return customAttributeSize;
    }

    private static int sizeOfDeviceInfo(Float batteryLevel, int batteryValue, boolean isProximityOn, int orientation, long usedRamBytes, long diskUsedBytes) {
        int deviceInfoSize = 0;
        // A null battery level leaves field 1 out entirely, the same check writeDeviceInfo makes.
        if(batteryLevel != null) {
            deviceInfoSize += CodedOutputStream.computeFloatSize(1, batteryLevel.floatValue());
        }

        // Fixed32 always costs 5 bytes (a one-byte tag plus four), whatever batteryValue is.
        deviceInfoSize += CodedOutputStream.computeFixed32Size(2, batteryValue);
        deviceInfoSize += CodedOutputStream.computeBoolSize(3, isProximityOn);
        deviceInfoSize += CodedOutputStream.computeUInt32Size(4, orientation);
        deviceInfoSize += CodedOutputStream.computeUInt64Size(5, usedRamBytes);
        deviceInfoSize += CodedOutputStream.computeUInt64Size(6, diskUsedBytes);
        return deviceInfoSize;
    }

    private static int sizeOfFrame(StackTraceElement frame, boolean isInApp) {
        int frameSize = 0;
        // A native frame reports line number -2, so the max clamps its offset to 0. Non-native
        // frames also get 0.
        long frameOffset = frame.isNativeMethod()?Math.max(frame.getLineNumber(), 0):0L;
        frameSize += CodedOutputStream.computeUInt64Size(1, frameOffset);
        // The symbol joins class and method with a dot, so class "a.B" and method "run" give
        // "a.B.run".
        frameSize += CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(frame.getClassName() + "." + frame.getMethodName()));
        if(frame.getFileName() != null) {
            frameSize += CodedOutputStream.computeBytesSize(3, ByteString.copyFromUtf8(frame.getFileName()));
        }

        // A line number is recorded only for a non-native frame with a positive value, so unknown
        // lines such as -1 are left out.
        if(!frame.isNativeMethod() && frame.getLineNumber() > 0) {
            frameSize += CodedOutputStream.computeUInt64Size(4, frame.getLineNumber());
        }

        int frameImportance = isInApp?2:0;
        frameSize += CodedOutputStream.computeUInt32Size(5, frameImportance);
        return frameSize;
    }

    private static int sizeOfKeyValue(String key, String value) {
        int keyValueSize = 0;
        keyValueSize += CodedOutputStream.computeBytesSize(1, ByteString.copyFromUtf8(key));
        // A null value is sized as the empty string, the same substitution writeCustomAttributes
        // makes.
        keyValueSize += CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(value != null?value:""));
        return keyValueSize;
    }

    /**
     * Body of one thread message: the name, the importance, then every frame nested as field 3
     * with its own tag and length prefix.
     */
    private static int sizeOfThread(Thread eventThread, StackTraceElement[] stacks, int importance, boolean isInApp) {
        int threadSize = 0;
        threadSize += CodedOutputStream.computeBytesSize(1, ByteString.copyFromUtf8(eventThread.getName()));
        threadSize += CodedOutputStream.computeUInt32Size(2, importance);

        for(StackTraceElement frame : stacks) {
            int frameSize = sizeOfFrame(frame, isInApp);
            threadSize += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(frameSize) + frameSize;
        }

        return threadSize;
    }

    /**
     * Body of a message that holds a single bytes field 1. It is used for the field-5 wrapper
     * around orgIdVal in the application message.
     */
    private static int sizeOfStringField(ByteString key) {
        int stringFieldSize = 0;
        stringFieldSize += CodedOutputStream.computeBytesSize(1, key);
        return stringFieldSize;
    }

    /**
     * The identity body holds two zero uint64 fields and the session id, plus the build id only
     * when it is non-null, as written at the end of writeEventThreads.
     */
    private static int sizeOfIdentity(ByteString appQualitySessionId, ByteString buildIdRaw) {
        int identitySize = 0;
        identitySize += CodedOutputStream.computeUInt64Size(1, 0L);
        identitySize += CodedOutputStream.computeUInt64Size(2, 0L);
        identitySize += CodedOutputStream.computeBytesSize(3, appQualitySessionId);
        if(buildIdRaw != null) {
            identitySize += CodedOutputStream.computeBytesSize(4, buildIdRaw);
        }

        return identitySize;
    }

    private static int sizeOfMetaInfo(ByteString organization, ByteString deviceIdentifier, boolean appIdentifier) {
        int metaInfoSize = 0;
        // Field 1 is the enum constant 3, the same value writeSessionHeader writes.
        metaInfoSize += CodedOutputStream.computeEnumSize(1, 3);
        metaInfoSize += CodedOutputStream.computeBytesSize(2, organization);
        metaInfoSize += CodedOutputStream.computeBytesSize(3, deviceIdentifier);
        metaInfoSize += CodedOutputStream.computeBoolSize(4, appIdentifier);
        return metaInfoSize;
    }

    /**
     * orgIdVal is sized as a nested field-5 message. The unity fields 8 and 9 are counted
     * together, and only when unityVersion is present.
     */
    private static int sizeOfApplication(ByteString orgId, ByteString orgIdVal, ByteString version, ByteString displayVersion, ByteString userIdentifier, int deviceIdentifierVal, ByteString unityVersion) {
        int applicationSize = 0;
        applicationSize += CodedOutputStream.computeBytesSize(1, orgId);
        applicationSize += CodedOutputStream.computeBytesSize(2, version);
        applicationSize += CodedOutputStream.computeBytesSize(3, displayVersion);
        int organizationSize = sizeOfStringField(orgIdVal);
        applicationSize += CodedOutputStream.computeTagSize(5) + CodedOutputStream.computeUInt32SizeNoTag(organizationSize) + organizationSize;
        applicationSize += CodedOutputStream.computeBytesSize(6, userIdentifier);
        if(unityVersion != null) {
            applicationSize += CodedOutputStream.computeBytesSize(8, unityString);
            applicationSize += CodedOutputStream.computeBytesSize(9, unityVersion);
        }

        applicationSize += CodedOutputStream.computeEnumSize(10, deviceIdentifierVal);
        return applicationSize;
    }

    /**
     * Recursively sizes an exception and its causes. Frames here are always sized as in-app, as
     * writeException also passes true.
     */
    private static int sizeOfException(ExceptionInfo exceptionInfo, int depth, int maxChainedExceptionsDepth) {
        int exceptionSize = 0;
        exceptionSize += CodedOutputStream.computeBytesSize(1, ByteString.copyFromUtf8(exceptionInfo.typeName));
        if(exceptionInfo.localizedMessage != null) {
            exceptionSize += CodedOutputStream.computeBytesSize(3, ByteString.copyFromUtf8(exceptionInfo.localizedMessage));
        }

        StackTraceElement[] frames = exceptionInfo.frames;

        // Each frame is nested as field 4, costing its tag, a length varint and the frame body.
        for(StackTraceElement frame : frames) {
            int frameSize = sizeOfFrame(frame, true);
            exceptionSize += CodedOutputStream.computeTagSize(4);
            exceptionSize += CodedOutputStream.computeUInt32SizeNoTag(frameSize);
            exceptionSize += frameSize;
        }

        ExceptionInfo cause = exceptionInfo.cause;
        if(cause != null) {
            // depth starts at 1, so with a limit of 8 the top exception and up to seven causes are
            // nested in full. A chain of 10 nests depths 1 to 8, and field 7 then records 2.
            if(depth < maxChainedExceptionsDepth) {
                int causeSize = sizeOfException(cause, depth + 1, maxChainedExceptionsDepth);
                exceptionSize += CodedOutputStream.computeTagSize(6);
                exceptionSize += CodedOutputStream.computeUInt32SizeNoTag(causeSize);
                exceptionSize += causeSize;
            } else {
                // Past the depth limit only the number of remaining causes is recorded
                int causesCount = 0;

                for(ExceptionInfo causes = cause; causes != null; causes = causes.cause) {
                    ++causesCount;
                }

                // The remaining-cause count is stored as uint32 field 7 on the exception at the
                // limit depth.
                exceptionSize += CodedOutputStream.computeUInt32Size(7, causesCount);
            }
        }

        return exceptionSize;
    }

    /**
     * The first thread is sized with importance 4 and its frames flagged in-app. otherStacks must
     * hold one entry per index of otherThreads, or get throws.
     */
    private static int sizeOfEventThreads(ExceptionInfo exception, Thread eventThread, StackTraceElement[] stacks, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptionsDepth, ByteString appQualitySessionId, ByteString buildId) {
        int threadsSize = 0;
        int threadSize = sizeOfThread(eventThread, stacks, 4, true);
        threadsSize += CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32SizeNoTag(threadSize) + threadSize;
        int i = 0;

        // Other threads are sized with importance 0 and not in-app, in the same order
        // writeEventThreads writes them.
        for(int otherThreadCount = otherThreads.length; i < otherThreadCount; ++i) {
            Thread otherThread = otherThreads[i];
            int otherThreadSize = sizeOfThread(otherThread, otherStacks.get(i), 0, false);
            threadsSize += CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32SizeNoTag(otherThreadSize) + otherThreadSize;
        }

        // The top exception starts at depth 1, the same starting depth writeEventThreads uses.
        int exceptionSize = sizeOfException(exception, 1, maxChainedExceptionsDepth);
        threadsSize += CodedOutputStream.computeTagSize(2) + CodedOutputStream.computeUInt32SizeNoTag(exceptionSize) + exceptionSize;
        // The fixed 8-byte header body is added with its one-byte tag and one-byte length.
        int appHeaderSize = sizeOfHeader();
        threadsSize += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(appHeaderSize) + appHeaderSize;
        int identitySize = sizeOfIdentity(appQualitySessionId, buildId);
        threadsSize += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(identitySize) + identitySize;
        return threadsSize;
    }

    /**
     * An empty or null customAttributes map adds no entries, matching writeEventDetails.
     */
    private static int sizeOfEventDetails(ExceptionInfo exception, Thread eventThread, StackTraceElement[] stacks, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptionsDepth, ByteString appQualitySessionId, ByteString buildId, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation) {
        int eventDetailsSize = 0;
        // The threads block is the first field of the details body and is framed as a nested
        // message.
        int threadsSize = sizeOfEventThreads(exception, eventThread, stacks, otherThreads, otherStacks, maxChainedExceptionsDepth, appQualitySessionId, buildId);
        eventDetailsSize += CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32SizeNoTag(threadsSize) + threadsSize;
        if(customAttributes != null) {
            for(Map.Entry<String, String> entry : customAttributes.entrySet()) {
                int keyValueSize = sizeOfKeyValue(entry.getKey(), entry.getValue());
                eventDetailsSize += CodedOutputStream.computeTagSize(2) + CodedOutputStream.computeUInt32SizeNoTag(keyValueSize) + keyValueSize;
            }
        }

        // Field 3 is present only when process info is available.
        if(runningAppProcessInfo != null) {
            // Any importance other than foreground is recorded as true.
            boolean isBackground = runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            eventDetailsSize += CodedOutputStream.computeBoolSize(3, isBackground);
        }

        // Orientation is always included, even when it is 0.
        eventDetailsSize += CodedOutputStream.computeUInt32Size(4, orientation);
        return eventDetailsSize;
    }

    /**
     * Writes the session record as top-level field 9. Each string is converted once so that sizing
     * and writing see identical bytes, and a null string drops its field.
     */
    public static void writeSessionMessage(CodedOutputStream codedStream, int platform, String orgId, int clsMessageVersion, long startedAt, long crashedAt, boolean generator, Map<SessionAttributes.AttributeKey, String> attributes, int developmentPlatformProvider, String executionId, String developmentPlatformVersion) throws IOException {
        ByteString orgIdRaw = toByteString(orgId);
        ByteString executionIdRaw = toByteString(executionId);
        ByteString developmentPlatformVersionRaw = toByteString(developmentPlatformVersion);
        codedStream.writeTag(9, 2);
        codedStream.writeUInt32NoTag(sizeOfSessionMessage(platform, orgIdRaw, clsMessageVersion, startedAt, crashedAt, generator, attributes, developmentPlatformProvider, executionIdRaw, developmentPlatformVersionRaw));
        codedStream.writeEnum(3, platform);
        if(orgIdRaw != null) {
            codedStream.writeBytes(4, orgIdRaw);
        }

        codedStream.writeUInt32(5, clsMessageVersion);
        codedStream.writeUInt64(6, startedAt);
        codedStream.writeUInt64(7, crashedAt);
        codedStream.writeBool(10, generator);
        if(attributes != null) {
            for(Map.Entry<SessionAttributes.AttributeKey, String> entry : attributes.entrySet()) {
                codedStream.writeTag(11, 2);
                // Each attribute body is sized again here for its own length prefix.
                codedStream.writeUInt32NoTag(sizeOfCustomAttribute(entry.getKey(), entry.getValue()));
                codedStream.writeEnum(1, entry.getKey().id);
                codedStream.writeBytes(2, ByteString.copyFromUtf8(entry.getValue()));
            }
        }

        codedStream.writeUInt32(12, developmentPlatformProvider);
        if(executionIdRaw != null) {
            codedStream.writeBytes(13, executionIdRaw);
        }

        if(developmentPlatformVersionRaw != null) {
            codedStream.writeBytes(14, developmentPlatformVersionRaw);
        }

    }

    /**
     * Writes one event as top-level field 10. After sizing the whole body, it writes the time, the
     * type, the details, the device info and the optional log data.
     */
    public static void writeEvent(CodedOutputStream codedStream, long eventTimeSeconds, String eventTypeString, ExceptionInfo exception, Thread thread, StackTraceElement[] stacks, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, Map<String, String> customAttributes, LogSource logSource, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation, String appQualitySessionId, String buildId, Float batteryLevel, int batteryValue, boolean isProximityOn, long usedRamBytes, long diskUsedBytes) throws IOException {
        ByteString appQualitySessionIdRaw = ByteString.copyFromUtf8(appQualitySessionId);
        // Dashes are stripped from the build id, so "ab-12-cd" becomes "ab12cd". A null build id
        // stays null, which drops field 4 of the identity.
        ByteString buildIdRaw = buildId == null?null:ByteString.copyFromUtf8(buildId.replace("-", ""));
        // Log data is read before reset so that this event keeps it. reset runs even when no data
        // was found.
        ByteString logData = logSource.getLogData();
        if(logData == null) {
            Logger.getInstance().log("CrashlyticsCore", "No log data to include with this event.");
        }

        logSource.reset();
        codedStream.writeTag(10, 2);
        // 8 is the chained-exception depth limit. writeEventDetails below must get the same value,
        // or the length prefix here will not match.
        codedStream.writeUInt32NoTag(sizeOfEventMessage(eventTimeSeconds, eventTypeString, exception, thread, stacks, otherThreads, otherStacks, 8, customAttributes, runningAppProcessInfo, orientation, appQualitySessionIdRaw, buildIdRaw, batteryLevel, batteryValue, isProximityOn, usedRamBytes, diskUsedBytes, logData));
        codedStream.writeUInt64(1, eventTimeSeconds);
        codedStream.writeBytes(2, ByteString.copyFromUtf8(eventTypeString));
        writeEventDetails(codedStream, exception, thread, stacks, otherThreads, otherStacks, 8, appQualitySessionIdRaw, buildIdRaw, customAttributes, runningAppProcessInfo, orientation);
        writeDeviceInfo(codedStream, batteryLevel, batteryValue, isProximityOn, orientation, usedRamBytes, diskUsedBytes);
        writeLogData(codedStream, logData);
    }

    /**
     * Writes device info as field 5 of the event body, mirroring sizeOfDeviceInfo field for field.
     */
    private static void writeDeviceInfo(CodedOutputStream codedStream, Float batteryLevel, int batteryValue, boolean isProximityOn, int orientation, long usedRamBytes, long diskUsedBytes) throws IOException {
        codedStream.writeTag(5, 2);
        codedStream.writeUInt32NoTag(sizeOfDeviceInfo(batteryLevel, batteryValue, isProximityOn, orientation, usedRamBytes, diskUsedBytes));
        if(batteryLevel != null) {
            codedStream.writeFloat(1, batteryLevel.floatValue());
        }

        codedStream.writeFixed32(2, batteryValue);
        codedStream.writeBool(3, isProximityOn);
        codedStream.writeUInt32(4, orientation);
        codedStream.writeUInt64(5, usedRamBytes);
        codedStream.writeUInt64(6, diskUsedBytes);
    }

    /**
     * Writes three bare fields with no tag or length wrapper of their own: the value as field 1,
     * the key as field 2 and isStateAdd as uint64 field 3. Any enclosing message framing must come
     * from the caller.
     */
    public static void writeIdentityLong(CodedOutputStream codedStream, String key, String value, long isStateAdd) throws IOException {
        codedStream.writeBytes(1, ByteString.copyFromUtf8(value));
        codedStream.writeBytes(2, ByteString.copyFromUtf8(key));
        codedStream.writeUInt64(3, isStateAdd);
    }

    /**
     * Writes identity strings as top-level field 6 and sizes them inline. A null appIdentifier is
     * written as the empty string, while a null metaInfo or session id drops field 2 or field 3.
     */
    public static void writeIdentityStrings(CodedOutputStream codedStream, String appIdentifier, String metaInfo, String crashlyticsAppQualitySessionId) throws IOException {
        ByteString appIdentifierRaw = ByteString.copyFromUtf8(appIdentifier == null?"":appIdentifier);
        ByteString metaInfoRaw = toByteString(metaInfo);
        ByteString crashlyticsAppQualitySessionIdRaw = toByteString(crashlyticsAppQualitySessionId);
        int size = CodedOutputStream.computeBytesSize(1, appIdentifierRaw);
        if(metaInfo != null) {
            size += CodedOutputStream.computeBytesSize(2, metaInfoRaw);
        }

        if(crashlyticsAppQualitySessionId != null) {
            size += CodedOutputStream.computeBytesSize(3, crashlyticsAppQualitySessionIdRaw);
        }

        codedStream.writeTag(6, 2);
        codedStream.writeUInt32NoTag(size);
        codedStream.writeBytes(1, appIdentifierRaw);
        if(metaInfo != null) {
            codedStream.writeBytes(2, metaInfoRaw);
        }

        if(crashlyticsAppQualitySessionId != null) {
            codedStream.writeBytes(3, crashlyticsAppQualitySessionIdRaw);
        }

    }

    /**
     * Every string except unityVersion is encoded unconditionally. Only unityVersion may be null,
     * and that drops fields 8 and 9.
     */
    public static void writeApplication(CodedOutputStream codedStream, String orgId, String orgIdVal, String version, String displayVersion, String userIdentifier, int deviceIdentifierVal, String unityVersion) throws IOException {
        ByteString orgIdRaw = ByteString.copyFromUtf8(orgId);
        ByteString orgIdValRaw = ByteString.copyFromUtf8(orgIdVal);
        ByteString versionRaw = ByteString.copyFromUtf8(version);
        ByteString displayVersionRaw = ByteString.copyFromUtf8(displayVersion);
        ByteString userIdentifierRaw = ByteString.copyFromUtf8(userIdentifier);
        ByteString unityVersionRaw = null;
        if(unityVersion != null) {
            unityVersionRaw = ByteString.copyFromUtf8(unityVersion);
        }

        codedStream.writeTag(7, 2);
        codedStream.writeUInt32NoTag(sizeOfApplication(orgIdRaw, orgIdValRaw, versionRaw, displayVersionRaw, userIdentifierRaw, deviceIdentifierVal, unityVersionRaw));
        codedStream.writeBytes(1, orgIdRaw);
        codedStream.writeBytes(2, versionRaw);
        codedStream.writeBytes(3, displayVersionRaw);
        // Field 5 is a nested message that holds orgIdVal as its field 1 and is framed by its own
        // tag and length.
        codedStream.writeTag(5, 2);
        codedStream.writeUInt32NoTag(sizeOfStringField(orgIdValRaw));
        codedStream.writeBytes(1, orgIdValRaw);
        codedStream.writeBytes(6, userIdentifierRaw);
        if(unityVersionRaw != null) {
            codedStream.writeBytes(8, unityString);
            codedStream.writeBytes(9, unityVersionRaw);
        }

        codedStream.writeEnum(10, deviceIdentifierVal);
    }

    /**
     * Writes the session header as top-level field 8, with enum field 1 fixed at 3, the same value
     * sizeOfMetaInfo counts.
     */
    public static void writeSessionHeader(CodedOutputStream codedStream, String organization, String deviceIdentifier, boolean appIdentifier) throws IOException {
        ByteString organizationRaw = ByteString.copyFromUtf8(organization);
        ByteString deviceIdentifierRaw = ByteString.copyFromUtf8(deviceIdentifier);
        codedStream.writeTag(8, 2);
        codedStream.writeUInt32NoTag(sizeOfMetaInfo(organizationRaw, deviceIdentifierRaw, appIdentifier));
        codedStream.writeEnum(1, 3);
        codedStream.writeBytes(2, organizationRaw);
        codedStream.writeBytes(3, deviceIdentifierRaw);
        codedStream.writeBool(4, appIdentifier);
    }

    /**
     * fieldNumber is 3 when the frame sits in a thread, 4 when it sits in an exception.
     */
    private static void writeFrame(CodedOutputStream codedStream, int fieldNumber, StackTraceElement frame, boolean isInApp) throws IOException {
        codedStream.writeTag(fieldNumber, 2);
        codedStream.writeUInt32NoTag(sizeOfFrame(frame, isInApp));
        // Computed the same way as frameOffset in sizeOfFrame, so native and non-native frames
        // both yield 0.
        long pc = frame.isNativeMethod()?Math.max(frame.getLineNumber(), 0):0L;
        codedStream.writeUInt64(1, pc);
        codedStream.writeBytes(2, ByteString.copyFromUtf8(frame.getClassName() + "." + frame.getMethodName()));
        if(frame.getFileName() != null) {
            codedStream.writeBytes(3, ByteString.copyFromUtf8(frame.getFileName()));
        }

        if(!frame.isNativeMethod() && frame.getLineNumber() > 0) {
            codedStream.writeUInt64(4, frame.getLineNumber());
        }

        int importance = isInApp?4:0;
        codedStream.writeUInt32(5, importance);
    }

    /**
     * The caller skips this method for a null or empty map. Each entry becomes a field-2 key/value
     * message.
     */
    private static void writeCustomAttributes(CodedOutputStream codedStream, Map<String, String> customAttributes) throws IOException {
        for(Map.Entry<String, String> entry : customAttributes.entrySet()) {
            codedStream.writeTag(2, 2);
            codedStream.writeUInt32NoTag(sizeOfKeyValue(entry.getKey(), entry.getValue()));
            codedStream.writeBytes(1, ByteString.copyFromUtf8(entry.getKey()));
            String value = entry.getValue();
            codedStream.writeBytes(2, ByteString.copyFromUtf8(value != null?value:""));
        }

    }

    /**
     * Log data goes in as field 6 wrapping a single bytes field 1, whose size is what sizeOfBytes
     * reports.
     */
    private static void writeLogData(CodedOutputStream codedStream, ByteString logData) throws IOException {
        if(logData != null) {
            codedStream.writeTag(6, 2);
            codedStream.writeUInt32NoTag(sizeOfBytes(logData));
            codedStream.writeBytes(1, logData);
        }

    }

    /**
     * fieldNumber is 2 for the top exception, 6 for a nested cause.
     */
    private static void writeException(CodedOutputStream codedStream, ExceptionInfo exceptionInfo, int depth, int maxChainedExceptionsDepth, int fieldNumber) throws IOException {
        // Sizes with the same depth and limit it writes with, so the recursive length prefix
        // matches the bytes that follow.
        codedStream.writeTag(fieldNumber, 2);
        codedStream.writeUInt32NoTag(sizeOfException(exceptionInfo, depth, maxChainedExceptionsDepth));
        codedStream.writeBytes(1, ByteString.copyFromUtf8(exceptionInfo.typeName));
        if(exceptionInfo.localizedMessage != null) {
            codedStream.writeBytes(3, ByteString.copyFromUtf8(exceptionInfo.localizedMessage));
        }

        StackTraceElement[] frames = exceptionInfo.frames;
        int causesCount = 0;

        for(StackTraceElement frame : frames) {
            writeFrame(codedStream, 4, frame, true);
        }

        ExceptionInfo cause = exceptionInfo.cause;
        if(cause != null) {
            if(depth < maxChainedExceptionsDepth) {
                // A cause within the limit is nested as field 6 at the next depth.
                writeException(codedStream, cause, depth + 1, maxChainedExceptionsDepth, 6);
            } else {
                // Past the limit, this walks to the end of the chain and counts every remaining
                // cause.
                while(cause != null) {
                    cause = cause.cause;
                    ++causesCount;
                }

                codedStream.writeUInt32(7, causesCount);
            }
        }

    }

    /**
     * Writes the threads block as field 1 of the event details. It holds the event thread, the
     * other threads, the exception, the fixed header as field 3 and the identity as field 4.
     */
    private static void writeEventThreads(CodedOutputStream codedStream, ExceptionInfo exception, Thread eventThread, StackTraceElement[] stacks, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptionsDepth, ByteString appQualitySessionId, ByteString buildId) throws IOException {
        codedStream.writeTag(1, 2);
        codedStream.writeUInt32NoTag(sizeOfEventThreads(exception, eventThread, stacks, otherThreads, otherStacks, maxChainedExceptionsDepth, appQualitySessionId, buildId));
        writeThread(codedStream, eventThread, stacks, 4, true);
        int i = 0;

        for(int otherThreadCount = otherThreads.length; i < otherThreadCount; ++i) {
            Thread otherThread = otherThreads[i];
            // otherStacks.get(i) pairs each thread with its stack by index.
            writeThread(codedStream, otherThread, otherStacks.get(i), 0, false);
        }

        writeException(codedStream, exception, 1, maxChainedExceptionsDepth, 2);
        // These literal header fields match the 8 bytes that sizeOfHeader reports.
        codedStream.writeTag(3, 2);
        codedStream.writeUInt32NoTag(sizeOfHeader());
        codedStream.writeBytes(1, zeroString);
        codedStream.writeBytes(2, zeroString);
        codedStream.writeUInt64(3, 0L);
        // The identity fields follow the same order and null rule as sizeOfIdentity.
        codedStream.writeTag(4, 2);
        codedStream.writeUInt32NoTag(sizeOfIdentity(appQualitySessionId, buildId));
        codedStream.writeUInt64(1, 0L);
        codedStream.writeUInt64(2, 0L);
        codedStream.writeBytes(3, appQualitySessionId);
        if(buildId != null) {
            codedStream.writeBytes(4, buildId);
        }

    }

    /**
     * Writes the details as field 3 of the event body.
     */
    private static void writeEventDetails(CodedOutputStream codedStream, ExceptionInfo exception, Thread eventThread, StackTraceElement[] stacks, Thread[] otherThreads, List<StackTraceElement[]> otherStacks, int maxChainedExceptionsDepth, ByteString appQualitySessionId, ByteString buildId, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int orientation) throws IOException {
        codedStream.writeTag(3, 2);
        codedStream.writeUInt32NoTag(sizeOfEventDetails(exception, eventThread, stacks, otherThreads, otherStacks, maxChainedExceptionsDepth, appQualitySessionId, buildId, customAttributes, runningAppProcessInfo, orientation));
        writeEventThreads(codedStream, exception, eventThread, stacks, otherThreads, otherStacks, maxChainedExceptionsDepth, appQualitySessionId, buildId);
        // An empty map writes nothing, which agrees with sizeOfEventDetails adding nothing for it.
        if(customAttributes != null && !customAttributes.isEmpty()) {
            writeCustomAttributes(codedStream, customAttributes);
        }

        if(runningAppProcessInfo != null) {
            boolean isBackground = runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            codedStream.writeBool(3, isBackground);
        }

        codedStream.writeUInt32(4, orientation);
    }

    /**
     * isInApp marks every frame of this thread as in-app.
     */
    private static void writeThread(CodedOutputStream codedStream, Thread eventThread, StackTraceElement[] stacks, int importance, boolean isInApp) throws IOException {
        // Each thread is a field-1 message inside the threads block.
        codedStream.writeTag(1, 2);
        codedStream.writeUInt32NoTag(sizeOfThread(eventThread, stacks, importance, isInApp));
        codedStream.writeBytes(1, ByteString.copyFromUtf8(eventThread.getName()));
        codedStream.writeUInt32(2, importance);

        for(StackTraceElement frame : stacks) {
            writeFrame(codedStream, 3, frame, isInApp);
        }

    }

    /**
     * Null in gives null out, so callers can test presence before writing an optional field.
     */
    private static ByteString toByteString(String name) {
        return name == null?null:ByteString.copyFromUtf8(name);
    }

    /**
     * Size of a message that wraps the bytes as field 1. For example, 10 bytes of log data give 1
     * + 1 + 10 = 12.
     */
    private static int sizeOfBytes(ByteString bytes) {
        return CodedOutputStream.computeBytesSize(1, bytes);
    }
}
