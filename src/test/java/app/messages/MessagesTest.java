/*
 * Round-trips an Envelope2 carrying a DeviceInfo and a Contact through its wire bytes. It checks
 * that set values, presence flags of set and unset fields, and a byte-identical re-encoding all
 * survive the trip.
 */
package app.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

/** The message layer as the program uses it, on the ah runtime over protobuf-java 2.6.1. */
public class MessagesTest {

    /**
     * Builds a RegionInfo through build20, which is the builder method this message type provides.
     */
    private static RegionInfo number(String countryCode, String label) {
        return RegionInfo.newBuilder().setCountryCode(countryCode).setLabel(label).build20();
    }

    @Test
    public void envelopeWithDeviceInfoAndContactRoundTrips() throws IOException {
        DeviceInfoBuilder device = DeviceInfo.newBuilder();
        device.setBoard("android");
        // Zero is set on purpose: hasSdkVersion must still be true after parsing, so presence is
        // tracked separately from value.
        device.setSdkVersion(0);
        device.setClientInfo(number("49", "1701234567"));
        device.setModel("Pixel");
        device.setScreenDensity(412);
        DeviceInfo info = device.build();
        Contact contact = Contact.newBuilder().setPrimary(number("1", "5550100")).setFavorite(true).build36();
        // The empty name and zero version are likewise set only to check that hasName and
        // hasVersion survive.
        Envelope2 sent = Envelope2.newBuilder().setName("").setTimeStamp(1700000000123L).setVersion(0)
            .setField100(info).setField132(contact).build68();

        byte[] bytes = sent.toByteArray();
        // Parsed from a stream rather than from the array, so the stream-based parser is the one
        // under test.
        Envelope2 got = Envelope2.parseFrom(new ByteArrayInputStream(bytes));

        assertEquals(1700000000123L, got.getTimeStamp());
        assertTrue(got.hasName() && got.hasVersion());
        assertTrue(got.hasField100() && got.hasField132());
        // Field 105 is never set, so it has to come back absent.
        assertFalse(got.hasField105());
        assertEquals("android", got.getField100().getBoard());
        assertEquals("Pixel", got.getField100().getModel());
        assertEquals(412, got.getField100().getScreenDensity());
        assertTrue(got.getField100().hasSdkVersion());
        // Serial is never set on the builder, so it must read as unset.
        assertFalse(got.getField100().hasSerial());
        assertEquals("1701234567", got.getField100().getClientInfo().getLabel());
        assertEquals("5550100", got.getField132().getPrimary().getLabel());
        assertTrue(got.getField132().isFavorite());
        // Re-encoding the parsed message has to give exactly the bytes that were sent.
        assertArrayEquals(bytes, got.toByteArray());
    }
}
