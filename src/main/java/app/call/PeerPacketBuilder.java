/*
 * Builds the direct peer ping: an Event of type 1 whose count is 1 when we have already received
 * the peer's ping and 0 otherwise. It is serialized and wrapped in a P2pControlPacket, and the
 * DatagramPacket has no address, so the sender must supply the destination.
 */
package app.call;

import app.messages.Event;
import app.messages.EventBuilder;

import java.net.DatagramPacket;

import ah.cf_2;

import session.P2pControlPacket;
import session.Packet;

/**
 * Builds minimal direct-peer reachability packets for the call session.
 */
public final class PeerPacketBuilder {

    public static DatagramPacket buildPeerPacket(boolean sendReady) {
        EventBuilder builder = Event.newBuilder();
        builder.setType(1);
        if (sendReady)
            builder.setCount(1);
        else
            builder.setCount(0);
        return toDatagram(builder.build());
    }

    private static DatagramPacket toDatagram(cf_2 proto) {
        byte[] payload = proto.toByteArray();
        Packet packet = new P2pControlPacket(1, payload);
        return new DatagramPacket(packet.getPacket(), 0, packet.getPacketLength());
    }
}
