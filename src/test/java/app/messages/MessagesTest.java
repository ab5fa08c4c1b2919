package app.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** The message layer as the program uses it, on the ah runtime over protobuf-java 2.6.1. */
public class MessagesTest {

    private static RegionInfo number(String countryCode, String label) {
        return RegionInfo.newBuilder().setCountryCode(countryCode).setLabel(label).build20();
    }

    @Test
    public void envelopeWithDeviceInfoAndContactRoundTrips() throws IOException {
        DeviceInfoBuilder device = DeviceInfo.newBuilder();
        device.setBoard("android");
        device.setSdkVersion(0);
        device.setClientInfo(number("49", "1701234567"));
        device.setModel("Pixel");
        device.setScreenDensity(412);
        DeviceInfo info = device.build();
        Contact contact = Contact.newBuilder().setPrimary(number("1", "5550100")).setFavorite(true).build36();
        Envelope2 sent = Envelope2.newBuilder().setName("").setTimeStamp(1700000000123L).setVersion(0)
            .setField100(info).setField132(contact).build68();

        byte[] bytes = sent.toByteArray();
        Envelope2 got = Envelope2.parseFrom(new ByteArrayInputStream(bytes));

        assertEquals(1700000000123L, got.getTimeStamp());
        assertTrue(got.hasName() && got.hasVersion());
        assertTrue(got.hasField100() && got.hasField132());
        assertFalse(got.hasField105());
        assertEquals("android", got.getField100().getBoard());
        assertEquals("Pixel", got.getField100().getModel());
        assertEquals(412, got.getField100().getScreenDensity());
        assertTrue(got.getField100().hasSdkVersion());
        assertFalse(got.getField100().hasSerial());
        assertEquals("1701234567", got.getField100().getClientInfo().getLabel());
        assertEquals("5550100", got.getField132().getPrimary().getLabel());
        assertTrue(got.getField132().isFavorite());
        assertArrayEquals(bytes, got.toByteArray());
    }

    @Test
    public void unknownFieldsSurviveParseAndRewrite() throws IOException {
        // Field 104 is Color3, whose fields the app does not know; field 999 is unknown to Envelope2.
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        CodedOutputStream c = CodedOutputStream.newInstance(inner);
        c.writeInt32(1, 7);
        c.writeString(2, "blue");
        c.flush();
        ByteArrayOutputStream outer = new ByteArrayOutputStream();
        CodedOutputStream o = CodedOutputStream.newInstance(outer);
        o.writeString(1, "env");
        o.writeBytes(104, com.google.protobuf.ByteString.copyFrom(inner.toByteArray()));
        o.writeInt64(999, 42L);
        o.flush();
        byte[] bytes = outer.toByteArray();

        Envelope2 got = Envelope2.parseFrom(new ByteArrayInputStream(bytes));

        assertEquals("env", got.getName());
        assertTrue(got.hasField104());
        assertArrayEquals(inner.toByteArray(), got.getField104().toByteArray());
        assertArrayEquals(bytes, got.toByteArray());
        // A copy through the builder keeps them too.
        assertArrayEquals(bytes, got.toBuilder().build68().toByteArray());
    }

    @Test
    public void uninitializedMessagesFailTheWayTheBuildersExpect() throws IOException {
        // build() throws the unchecked UninitializedMessageException; buildPartial() does not check.
        ContactBuilder contact = Contact.newBuilder().setFavorite(true);
        try {
            contact.build36();
            fail();
        } catch (com.google.protobuf.UninitializedMessageException expected) {
            assertTrue(expected instanceof ah.UninitializedMessageException);
        }
        Contact partial = contact.buildPartial();
        assertFalse(partial.isInitialized());
        // The builder is spent once built.
        try {
            contact.build36();
            fail();
        } catch (IllegalStateException expected) {
        }
        // A present sub-message that is not initialized makes the envelope uninitialized.
        RecordBuilder4 envelope = Envelope2.newBuilder().setField132(partial);
        try {
            envelope.build68();
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected instanceof ah.UninitializedMessageException);
        }
        // parseFrom turns it into the checked ah.cw.
        byte[] noType = Event.newBuilder().setCount(1).buildPartial().toByteArray();
        try {
            Event.parseFrom(new ByteArrayInputStream(noType));
            fail();
        } catch (ah.cw expected) {
        }
        // So do malformed bytes (a truncated length-delimited field).
        try {
            Settings6.parseFrom(new ByteArrayInputStream(new byte[] {0x2a, 0x05, 'a'}));
            fail();
        } catch (ah.cw expected) {
        }
    }

    @Test
    public void settings6ReadWithParseFromInputStream() throws IOException {
        Settings6 sent = Settings6.newBuilder()
            .setName("relay")
            .setSpan(ServerAddress.newBuilder().setHost("10.0.0.2").setPort(5060).build())
            .setRange(PageCollection.newBuilder().setCursor(
                RegionInfoList.newBuilder().buildPartial()).build())
            .setNote("padding")
            .build();

        Settings6 got = Settings6.parseFrom(new ByteArrayInputStream(sent.toByteArray()));

        assertEquals("relay", got.getName());
        assertTrue(got.hasOwnerValue());
        assertEquals("10.0.0.2", got.getOwnerValue().getHost());
        assertEquals(5060, got.getOwnerValue().getPort());
        assertTrue(got.hasPrice());
        assertTrue(got.getPriceValue().hasCursor());
        assertEquals("padding", got.getNote());
        assertFalse(got.hasLabel());
    }
}
