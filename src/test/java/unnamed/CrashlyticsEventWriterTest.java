/*
 * Checks the protobuf bytes that CrashlyticsEventWriter's static write methods emit, by parsing
 * them back into UnknownFieldSet trees and asserting which field numbers appear and what they
 * hold. Each test hands a writer call as a lambda to written or single, which run it against a
 * CodedOutputStream over a byte array and parse the result. The helpers messages, message, text
 * and number then walk nested length-delimited fields down to strings and varints. Null or empty
 * inputs show which fields are then left out, and RecordedLog counts how often the writer resets
 * its log source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.ActivityManager.RunningAppProcessInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Reads what the writer wrote back with protobuf's own parser: a length prefix that does not match
 * its message leaves bytes over, or runs short, and the fields land elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashlyticsEventWriterTest {
    /**
     * Lets a test pass one writer call as a lambda; the IOException matches what
     * CodedOutputStream's write methods declare.
     */
    interface Write {
        void to(CodedOutputStream out) throws IOException;
    }

    private static UnknownFieldSet written(Write write) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        write.to(out);
        // CodedOutputStream buffers its output, so without this flush the byte array would be
        // short and the parse would miss fields.
        out.flush();
        // Parsed with no schema, so every field is kept by number; a length prefix that disagrees
        // with its content makes this fail or shifts later fields.
        return UnknownFieldSet.parseFrom(bytes.toByteArray());
    }

    /**
     * What the write gives when it is one message under the given field and nothing else.
     */
    private static UnknownFieldSet single(int field, Write write) throws IOException {
        // Asserts that the top level holds only the given field and exactly one value in it, then
        // parses that value as the nested message.
        UnknownFieldSet outer = written(write);
        assertFields(outer, field);
        assertEquals(1, outer.getField(field).getLengthDelimitedList().size());
        return message(outer, field);
    }

    private static void assertFields(UnknownFieldSet set, Integer... fields) {
        // Set equality ignores the order of the varargs, and a field that is missing or extra
        // fails the test.
        assertEquals(new TreeSet<>(Arrays.asList(fields)), set.asMap().keySet());
    }

    private static List<UnknownFieldSet> messages(UnknownFieldSet set, int field) throws InvalidProtocolBufferException {
        List<UnknownFieldSet> messages = new ArrayList<>();
        // Each length-delimited value under the field is parsed as its own message, in the order
        // written, so a repeated field gives a list.
        for (ByteString bytes : set.getField(field).getLengthDelimitedList())
            messages.add(UnknownFieldSet.parseFrom(bytes));
        return messages;
    }

    private static UnknownFieldSet message(UnknownFieldSet set, int field) throws InvalidProtocolBufferException {
        return messages(set, field).get(0);
    }

    private static String text(UnknownFieldSet set, int field) {
        // Reads only the first value; a field written as fixed32 is not in the varint or
        // length-delimited lists, which is why the device float is read with getFixed32List.
        return set.getField(field).getLengthDelimitedList().get(0).toStringUtf8();
    }

    private static long number(UnknownFieldSet set, int field) {
        return set.getField(field).getVarintList().get(0);
    }

    /**
     * Serves fixed log bytes, possibly null, and counts reset calls so a test can check that the
     * writer resets the source once per event.
     */
    private static final class RecordedLog implements LogSource {
        private final ByteString data;
        int resets;

        RecordedLog(ByteString data) {
            this.data = data;
        }

        @Override
        public ByteString getLogData() {
            return data;
        }

        @Override
        public void reset() {
            resets++;
        }
    }

    @Test
    public void sessionHeaderAndApplication() throws IOException {
        // Field 1 is expected to hold 3 though no such argument is passed, and the boolean true
        // arrives as varint 1.
        UnknownFieldSet header = single(8, out -> CrashlyticsEventWriter.writeSessionHeader(out, "org", "device", true));
        assertFields(header, 1, 2, 3, 4);
        assertEquals(3, number(header, 1));
        assertEquals("org", text(header, 2));
        assertEquals("device", text(header, 3));
        assertEquals(1, number(header, 4));

        // The organization id lands inside a nested message at field 5, field 8 holds "Unity",
        // which is not an argument, and the last argument goes to field 9.
        UnknownFieldSet app = single(7, out -> CrashlyticsEventWriter.writeApplication(out, "app.id", "org.id", "1.0", "1.0.1", "install", 2, "2021.3"));
        assertFields(app, 1, 2, 3, 5, 6, 8, 9, 10);
        assertEquals("app.id", text(app, 1));
        assertEquals("1.0", text(app, 2));
        assertEquals("1.0.1", text(app, 3));
        assertEquals("org.id", text(message(app, 5), 1));
        assertEquals("install", text(app, 6));
        assertEquals("Unity", text(app, 8));
        assertEquals("2021.3", text(app, 9));
        assertEquals(2, number(app, 10));

        // With the last argument null, fields 8 and 9 both drop out, so the "Unity" field depends
        // on it too.
        UnknownFieldSet plainApp = single(7, out -> CrashlyticsEventWriter.writeApplication(out, "app.id", "org.id", "1.0", "1.0.1", "install", 2, null));
        assertFields(plainApp, 1, 2, 3, 5, 6, 10);
    }

    @Test
    public void identityStringsLeaveOutNullsButTheFirstAndIdentityLongIsBare() throws IOException {
        UnknownFieldSet all = single(6, out -> CrashlyticsEventWriter.writeIdentityStrings(out, "app", "meta", "session"));
        assertFields(all, 1, 2, 3);
        assertEquals("app", text(all, 1));
        assertEquals("meta", text(all, 2));
        assertEquals("session", text(all, 3));

        // The first string is still written, as an empty string, while null second and third
        // strings are left out.
        UnknownFieldSet nulls = single(6, out -> CrashlyticsEventWriter.writeIdentityStrings(out, null, null, null));
        assertFields(nulls, 1);
        assertEquals("", text(nulls, 1));

        // No wrapping message here, and the order is reversed: field 1 holds the second argument,
        // field 2 the first.
        UnknownFieldSet bare = written(out -> CrashlyticsEventWriter.writeIdentityLong(out, "key", "value", 42));
        assertFields(bare, 1, 2, 3);
        assertEquals("value", text(bare, 1));
        assertEquals("key", text(bare, 2));
        assertEquals(42, number(bare, 3));
    }

    @Test
    public void sessionMessageWritesItsAttributesInField11() throws IOException {
        Map<SessionAttributes.AttributeKey, String> attributes = new LinkedHashMap<>();
        attributes.put(new SessionAttributes.AttributeKey(1), "android-id");
        // Over 127 bytes, so the attribute's length prefix takes two bytes.
        String longValue = new String(new char[200]).replace('\0', 'v');
        // The LinkedHashMap keeps insertion order, so key 1 is written before key 53.
        attributes.put(new SessionAttributes.AttributeKey(53), longValue);

        // Each map entry becomes one message in repeated field 11, holding the key's number in
        // field 1 and the value in field 2.
        UnknownFieldSet session = single(9, out -> CrashlyticsEventWriter.writeSessionMessage(out, 3, "model", 8, 4096L, 1024L, false, attributes, 1, "maker", "class"));
        assertFields(session, 3, 4, 5, 6, 7, 10, 11, 12, 13, 14);
        assertEquals("model", text(session, 4));
        assertEquals(4096, number(session, 6));
        List<UnknownFieldSet> written = messages(session, 11);
        assertEquals(2, written.size());
        assertEquals(1, number(written.get(0), 1));
        assertEquals("android-id", text(written.get(0), 2));
        assertEquals(53, number(written.get(1), 1));
        assertEquals(longValue, text(written.get(1), 2));
        assertEquals("maker", text(session, 13));
        assertEquals("class", text(session, 14));

        // An empty map and null last two strings drop fields 11, 13 and 14; the boolean flipped to
        // true adds or removes no field.
        UnknownFieldSet bare = single(9, out -> CrashlyticsEventWriter.writeSessionMessage(out, 3, "model", 8, 4096L, 1024L, true,
                Collections.<SessionAttributes.AttributeKey, String>emptyMap(), 1, null, null));
        assertFields(bare, 3, 4, 5, 6, 7, 10, 12);

        // A null model drops field 4, and a null map is handled like an empty one.
        UnknownFieldSet nulls = single(9, out -> CrashlyticsEventWriter.writeSessionMessage(out, 4, null, 2, 1000L, 2000L, false, null, 1, null, null));
        assertFields(nulls, 3, 5, 6, 7, 10, 12);
    }

    @Test
    public void eventNestsEightExceptionLevelsAndWritesThreadsAttributesDeviceAndLog() throws IOException {
        Throwable thrown = new IllegalStateException("level 10");
        // Builds ten nested exceptions, level 1 outermost and level 10 deepest.
        for (int level = 9; level >= 1; level--)
            thrown = new IllegalStateException("level " + level, thrown);
        // The filter keeps each level's first frame only, so each written level carries one frame.
        ExceptionInfo exception = new ExceptionInfo(thrown, frames -> new StackTraceElement[] {frames[0]});
        StackTraceElement[] stack = {new StackTraceElement("com.example.Main", "run", "Main.java", 12),
                new StackTraceElement("com.example.Native", "call", null, -2)};
        Thread worker = new Thread("worker");
        Map<String, String> custom = new LinkedHashMap<>();
        custom.put("user", "ann");
        // A null attribute value is written as an empty string, as the assertions on the second
        // attribute show.
        custom.put("plan", null);
        RunningAppProcessInfo process = new RunningAppProcessInfo();
        // A cached process is expected to give 1 in the details' field 3, while the foreground
        // process in the next test gives 0.
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        RecordedLog log = new RecordedLog(ByteString.copyFromUtf8("log line"));

        UnknownFieldSet event = single(10, out -> CrashlyticsEventWriter.writeEvent(out, 1700000000L, "crash", exception,
                Thread.currentThread(), stack, new Thread[] {worker}, Collections.singletonList(new StackTraceElement[] {stack[0]}),
                custom, log, process, 1, "session", "ab-cd-ef", 0.5f, 2, true, 1000L, 2000L));

        assertFields(event, 1, 2, 3, 5, 6);
        assertEquals(1700000000L, number(event, 1));
        assertEquals("crash", text(event, 2));
        UnknownFieldSet details = message(event, 3);
        assertFields(details, 1, 2, 3, 4);
        List<UnknownFieldSet> attributes = messages(details, 2);
        assertEquals("user", text(attributes.get(0), 1));
        assertEquals("ann", text(attributes.get(0), 2));
        assertEquals("", text(attributes.get(1), 2));
        assertEquals(1, number(details, 3));
        assertEquals(1, number(details, 4));

        UnknownFieldSet threads = message(details, 1);
        assertFields(threads, 1, 2, 3, 4);
        List<UnknownFieldSet> threadList = messages(threads, 1);
        // The crashing thread comes first with 4 in field 2, and the worker follows with 0.
        assertEquals(Thread.currentThread().getName(), text(threadList.get(0), 1));
        assertEquals(4, number(threadList.get(0), 2));
        List<UnknownFieldSet> frames = messages(threadList.get(0), 3);
        assertFields(frames.get(0), 1, 2, 3, 4, 5);
        // Class and method are joined with a dot, and the line number goes to field 4.
        assertEquals("com.example.Main.run", text(frames.get(0), 2));
        assertEquals(12, number(frames.get(0), 4));
        // The native frame keeps only fields 1, 2 and 5, with field 1 written as 0.
        assertFields(frames.get(1), 1, 2, 5);
        assertEquals(0, number(frames.get(1), 1));
        assertEquals("worker", text(threadList.get(1), 1));
        assertEquals(0, number(threadList.get(1), 2));
        // The worker's single frame comes from the one array in the list passed for the other
        // threads.
        assertEquals(1, messages(threadList.get(1), 3).size());

        UnknownFieldSet level = message(threads, 2);
        // Follows the cause chain through field 6, checking levels 1 to 7 and their one filtered
        // frame each.
        for (int depth = 1; depth < 8; depth++) {
            assertEquals("level " + depth, text(level, 3));
            assertEquals(1, messages(level, 4).size());
            level = message(level, 6);
        }
        assertEquals("level 8", text(level, 3));
        // Level 8 has no field 6, so levels 9 and 10 are not written; the test expects 2 in its
        // field 7.
        assertFalse(level.hasField(6));
        assertEquals(2, number(level, 7));
        UnknownFieldSet image = message(threads, 4);
        assertEquals("session", text(image, 3));
        // The dashes of "ab-cd-ef" are stripped before writing.
        assertEquals("abcdef", text(image, 4));

        UnknownFieldSet device = message(event, 5);
        assertFields(device, 1, 2, 3, 4, 5, 6);
        // Field 1 holds the float's raw bits as fixed32; 0.5f converts back exactly, so the delta
        // is 0.
        assertEquals(0.5f, Float.intBitsToFloat(device.getField(1).getFixed32List().get(0)), 0f);
        assertEquals(2000, number(device, 6));
        assertEquals("log line", text(message(event, 6), 1));
        // One reset after the log data has been written.
        assertEquals(1, log.resets);
    }

    @Test
    public void eventWithoutLogDataWritesNoLogAndStillResetsTheSource() throws IOException {
        RunningAppProcessInfo process = new RunningAppProcessInfo();
        process.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // Null log data leaves out event field 6, yet the source is still reset once.
        RecordedLog log = new RecordedLog(null);
        // The identity filter keeps all frames.
        ExceptionInfo exception = new ExceptionInfo(new RuntimeException(), frames -> frames);

        UnknownFieldSet event = single(10, out -> CrashlyticsEventWriter.writeEvent(out, 1L, "crash", exception,
                Thread.currentThread(), new StackTraceElement[0], new Thread[0], Collections.<StackTraceElement[]>emptyList(),
                Collections.<String, String>emptyMap(), log, process, 1, "session", null, null, 2, false, 0L, 0L));

        assertFields(event, 1, 2, 3, 5);
        assertEquals(1, log.resets);
        UnknownFieldSet details = message(event, 3);
        // The empty map leaves out details field 2, and the foreground process gives 0 in field 3.
        assertFields(details, 1, 3, 4);
        assertEquals(0, number(details, 3));
        // With a null in the slot that held "ab-cd-ef", the image message lacks field 4.
        assertFields(message(message(details, 1), 4), 1, 2, 3);
        // With a null in the slot that held 0.5f, the device message lacks field 1.
        assertFields(message(event, 5), 2, 3, 4, 5, 6);
    }
}
