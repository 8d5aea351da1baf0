/*
 * Read access to a parsed replay beacon's tags. The nullable wrapper results stand for absent
 * tags, while getDataVersion returns a primitive. The methods that declare InvalidTypeException
 * can fail when the stored TYPE byte is not a known BeaconDataType.
 */
package com.dynatrace.protocols.mobile.sessionreplay.tags;

import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType;
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag;
import com.dynatrace.protocols.mobile.sessionreplay.VisitStoreType;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;

/**
 * For beacons that are fully compliant with the protocol, implement to easy getting the various tags.
 */
public interface TaggedBeacon {
    boolean isMobileReplayBeacon();

    String getVisitorId();

    String getBeaconId();

    String getVisitId();

    VisitStoreType getVisitStore();

    Long getStartTime();

    Long getEndTime();

    Integer getSequenceNumber();

    Integer getTotalSequence();

    short getDataVersion();

    Integer getProtocolVersion();

    /**
     * TagBeaconDeserializer returns its backing array here, not a copy.
     */
    byte[] getRawData();

    BeaconDataType getType() throws InvalidTypeException;

    byte[] getImageTag() throws InvalidTypeException;

    byte[] getJsonTag() throws InvalidTypeException;

    /**
     * Returns null for beacons whose type is not REASON.
     */
    ReasonTag geReasonTag() throws InvalidTypeException;

    String getImageId() throws InvalidTypeException;

    String getFullSessionSelfMonitoring() throws InvalidTypeException;
}
