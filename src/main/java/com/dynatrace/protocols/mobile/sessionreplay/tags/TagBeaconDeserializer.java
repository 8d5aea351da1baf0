/*
 * Parses a tag-encoded replay beacon in one pass at construction. For each known tag it records
 * the offset just after the tag's identifier and skips the tag's fixed field; for variable-length
 * tags it also skips a 4-byte length and that many payload bytes. It then checks that the tags
 * required for the beacon's TYPE are present, so parse either returns a validated instance or
 * throws InvalidMobileReplayBeaconDataException. The getters read values on demand from the stored
 * array at the recorded offsets, and the getters for one payload type return null when TYPE
 * differs.
 */
package com.dynatrace.protocols.mobile.sessionreplay.tags;

import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType;
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag;
import com.dynatrace.protocols.mobile.sessionreplay.VisitStoreType;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidMobileReplayBeaconDataException;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;
import com.dynatrace.protocols.mobile.sessionreplay.utils.DimensionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation for reading and validating a mobile replay beacon.
 */
public class TagBeaconDeserializer implements TaggedBeacon {

    /**
     * Width in bytes of the length prefix carried by variable-length tags.
     */
    public static final int SIZE_SIZE = 4;
    /**
     * Width in bytes of a tag identifier, which is read as a short.
     */
    public static final int TAG_SIZE = 2;

    /**
     * The caller's array is stored without copying, and every getter reads from it.
     */
    private final byte[] beacon;
    /**
     * Maps each tag found to the offset just after its identifier. A tag that appears twice keeps
     * only its last offset.
     */
    private final Map<Tags, Integer> map = new HashMap<>();

    private TagBeaconDeserializer(byte[] beacon) throws InvalidMobileReplayBeaconDataException {
        this.beacon = beacon;
        if (beacon.length == 0) {
            throw new InvalidMobileReplayBeaconDataException("The mobile replay beacon is empty");
        }

        int index = 0;
        while(index < beacon.length) {
            // Fewer than two remaining bytes cannot hold another identifier, so trailing bytes are
            // ignored rather than rejected.
            if (beacon.length - index < TAG_SIZE) {
                break;
            }
            Tags tag = Tags.fromIdentifier(DimensionUtils.getShort(beacon, index));
            // An unknown identifier ends the scan. Tags recorded so far are still validated, and
            // the rest of the array is skipped.
            if (tag == null) {
                break;
            }

            index += TAG_SIZE;
            // The tag's fixed field must lie inside the array before its offset is recorded.
            if (tag.getSize() < 0 || beacon.length - index < tag.getSize()) {
                throw new InvalidMobileReplayBeaconDataException("Invalid beacon, tag " + tag.name() + " exceeds beacon length");
            }
            map.put(tag, index);
            index += tag.getSize();
            // For these tags a 4-byte length and that many payload bytes follow. Example: in a
            // 20-byte array with the length at index 10, the length may be at most 20 - 10 - 4 =
            // 6; with 6 the scan resumes at 20 and stops.
            switch (tag) {
                case VISITOR:
                case VISIT:
                case IMAGE:
                case JSON:
                case IMAGE_ID:
                case BEACON_ID:
                case FULL_SESSION_SELF_MONITORING:
                    if (beacon.length - index < SIZE_SIZE) {
                        throw new InvalidMobileReplayBeaconDataException("Invalid beacon, tag " + tag.name() + " exceeds beacon length");
                    }
                    int length = DimensionUtils.getInt(beacon, index);
                    // Writing the bound as a subtraction avoids the int overflow that index +
                    // length + SIZE_SIZE could hit for a large length.
                    if (length < 0 || length > beacon.length - index - SIZE_SIZE) {
                        throw new InvalidMobileReplayBeaconDataException("Invalid beacon, tag " + tag.name() + " has invalid length " + length);
                    }
                    index += (length + SIZE_SIZE);
                    break;
                default: //nothing to do since all other tag sizes are already added above
            }

        }

        // An unknown TYPE byte is rethrown as the one exception type that parse declares.
        try {
            this.verifyBeaconTags();
        } catch (InvalidTypeException e) {
            throw new InvalidMobileReplayBeaconDataException(e.getMessage());
        }
    }

    /**
     * Only called with a non-empty list. Each name is followed by ", " and the last separator is
     * removed, so [VISIT, END_TIME] ends in "VISIT, END_TIME".
     */
    private static String getMissingTagsError(List<String> missingTags) {
        StringBuilder builder = new StringBuilder("Invalid beacon, missing or invalid tag(s): ");
        for (String tag : missingTags) {
            builder.append(tag);
            builder.append(", ");
        }
        builder.replace(builder.length() - 2, builder.length(), "");
        return builder.toString();
    }

    // Returns a String consisting in bytes separated by space
    private String getFirstHexBytesFromBeacon(int size) {
        StringBuilder buff = new StringBuilder();
        // Stops at the end of the array, so a 3-byte beacon yields three hex pairs even when 100
        // are requested.
        for(int i = 0; i < size; i++) {
            if (i >= beacon.length)
                break;
            buff.append(String.format("%02X ", beacon[i]));
        }
        return buff.toString();
    }

    /**
     * Returns null when the tag was not found during parsing.
     */
    private Long getLongTag(Tags tag) {
        Integer index = map.get(tag);
        return index == null ? null :DimensionUtils.getLong(beacon, index);
    }

    /**
     * String tags hold a 4-byte length at the recorded offset, followed by that many UTF-8 bytes.
     */
    private String getStringTag(Tags tag) {
        Integer index = map.get(tag);
        return index == null ? null : DimensionUtils.getUtf8String(beacon, index + SIZE_SIZE, DimensionUtils.getInt(beacon, index));
    }

    /**
     * Instances are created only here, so every instance has passed validation.
     */
    public static TagBeaconDeserializer parse(byte[] beacon) throws InvalidMobileReplayBeaconDataException {
        return new TagBeaconDeserializer(beacon);
    }

    private void verifyBeaconTags() throws InvalidMobileReplayBeaconDataException, InvalidTypeException {
        // This happens when the first identifier is unknown. Up to the first 100 bytes are put in
        // the message as hex.
        if(map.isEmpty()) {
            throw new InvalidMobileReplayBeaconDataException("No beacon tags found: " + getFirstHexBytesFromBeacon(100));
        }

        List<String> missingTags = new ArrayList<>();
        // PROTOCOL and TYPE are required for every beacon. When TYPE is absent, getType returns
        // null, no type-specific tags are checked, and the error names TYPE.
        verifyTag(missingTags, Tags.PROTOCOL);
        verifyTag(missingTags, Tags.TYPE);
        BeaconDataType type = this.getType();
        if (type == BeaconDataType.IMAGE || type == BeaconDataType.JSON || type == BeaconDataType.REASON) {
            missingTags.addAll(verifyReplayBeaconTags(type));
        } else if (type == BeaconDataType.SELF_MONITORING) {
            missingTags.addAll(verifySelfMonitoringBeaconTags());
        }
        if (!missingTags.isEmpty()) {
            throw new InvalidMobileReplayBeaconDataException(getMissingTagsError(missingTags));
        }

    }

    /**
     * REASON beacons need the same visit, time and id tags as IMAGE and JSON beacons, plus their
     * own payload tag.
     */
    private List<String> verifyReplayBeaconTags(BeaconDataType dataType) {
        List<String> missingTags = new ArrayList<>();
        verifyTag(missingTags, Tags.VISITOR);
        verifyTag(missingTags, Tags.VISIT);
        verifyTag(missingTags, Tags.VISIT_STORE);
        verifyTag(missingTags, Tags.START_TIME);
        verifyTag(missingTags, Tags.END_TIME);
        verifyTag(missingTags, Tags.BEACON_ID);
        if (BeaconDataType.IMAGE.equals(dataType)) {
            verifyTag(missingTags, Tags.IMAGE);
        } else if (BeaconDataType.JSON.equals(dataType)) {
            verifyTag(missingTags, Tags.JSON);
        } else if (BeaconDataType.REASON.equals(dataType)) {
            verifyTag(missingTags, Tags.REASON);
        }
        return missingTags;
    }

    private List<String> verifySelfMonitoringBeaconTags() {
        List<String> missingTags = new ArrayList<>();
        verifyTag(missingTags, Tags.FULL_SESSION_SELF_MONITORING);
        return missingTags;
    }

    /**
     * Collects enum names so that a single error message can list every missing tag at once.
     */
    private void verifyTag(List<String> missingTags, Tags tag) {
        if (!map.containsKey(tag) || map.get(tag) == null) {
            missingTags.add(tag.name());
        }
    }

    /**
     * Getters implementation
     */
    @Override
    public boolean isMobileReplayBeacon() {
        // Parsing throws on an empty map, so this is true for every instance that parse returns.
        return !map.keySet().isEmpty();
    }

    @Override
    public String getVisitorId() {
        return getStringTag(Tags.VISITOR);
    }

    @Override
    public String getBeaconId() {
        // Uses the same length-prefixed UTF-8 layout as getStringTag.
        Integer index = map.get(Tags.BEACON_ID);
        return index != null ? DimensionUtils.getUtf8String(beacon, index + SIZE_SIZE, DimensionUtils.getInt(beacon, index)) : null;
    }

    @Override
    public String getVisitId() {
        return getStringTag(Tags.VISIT);
    }

    @Override
    public VisitStoreType getVisitStore() {
        // Only the presence of VISIT_STORE matters: its byte is never read, and any present value
        // maps to VISIT_STORE_TWO.
        return map.get(Tags.VISIT_STORE) == null ? null : VisitStoreType.VISIT_STORE_TWO;
    }

    @Override
    public Long getStartTime() {
        return getLongTag(Tags.START_TIME);
    }

    @Override
    public Long getEndTime() {
        return getLongTag(Tags.END_TIME);
    }

    @Override
    public BeaconDataType getType() throws InvalidTypeException {
        Integer index = map.get(Tags.TYPE);
        // TYPE is a single byte at the recorded offset, and an unknown value throws.
        return index == null ? null : BeaconDataType.getType(beacon[index]);
    }

    @Override
    public String getImageId() throws InvalidTypeException{
        // Check if it's image beacon
        if (this.getType() != BeaconDataType.IMAGE){
            return null;
        }
        // Validation does not require IMAGE_ID, so an IMAGE beacon can still return null here.
        Integer index = map.get(Tags.IMAGE_ID);
        return index != null ? DimensionUtils.getUtf8String(beacon, index + SIZE_SIZE, DimensionUtils.getInt(beacon, index)) : null;
    }

    @Override
    public Integer getSequenceNumber() {
        Integer index = map.get(Tags.SEQUENCE_NUMBER);
        // SEQUENCE_NUMBER is optional and not validated, so the result is null when it is absent.
        return index == null ? null : DimensionUtils.getInt(beacon, index);
    }

    @Override
    public Integer getTotalSequence() {
        Integer index = map.get(Tags.TOTAL);
        // TOTAL is optional as well, so the result is null when it is absent.
        return index == null ? null : DimensionUtils.getInt(beacon, index);
    }

    @Override
    public short getDataVersion() {
        Integer index = map.get(Tags.DATA_VERSION);
        // Unlike the nullable getters, an absent DATA_VERSION reads as 0.
        return index == null ? 0 : DimensionUtils.getShort(beacon, index);
    }

    @Override
    public Integer getProtocolVersion() {
        Integer index = map.get(Tags.PROTOCOL);
        // The stored short is widened, so a negative value stays negative.
        return index == null ? null : (int)DimensionUtils.getShort(beacon, index);
    }

    @Override
    public byte[] getRawData() {
        // Returns the backing array itself, so writes to it change what every getter reads.
        return this.beacon;
    }

    @Override
    public byte[] getImageTag() throws InvalidTypeException {
        // Check if it's image beacon
        if (this.getType() != BeaconDataType.IMAGE) {
            return null;
        }
        Integer index = map.get(Tags.IMAGE);
        // Copies only the payload. Example: offset 30 and length 5 copy bytes 34 through 38.
        return index != null ? Arrays.copyOfRange(beacon, index + SIZE_SIZE, index + SIZE_SIZE + DimensionUtils.getInt(beacon, index)) : null;
    }

    @Override
    public byte[] getJsonTag() throws InvalidTypeException {
        // Check if it's json beacon
        if (this.getType() != BeaconDataType.JSON) {
            return null;
        }
        Integer index = map.get(Tags.JSON);
        return index != null ? Arrays.copyOfRange(beacon, index + SIZE_SIZE, index + SIZE_SIZE + DimensionUtils.getInt(beacon, index)) : null;
    }

    @Override
    public ReasonTag geReasonTag() throws InvalidTypeException {
        ReasonTag reasonTag = null;
        if (this.getType() == BeaconDataType.REASON) {
            Integer index = map.get(Tags.REASON);
            if (index != null) {
                // Validation checks only that REASON is present, so an unknown reason byte throws
                // here.
                reasonTag = ReasonTag.getTag(beacon[index]);
            }
        }
        return reasonTag;
    }

    @Override
    public String getFullSessionSelfMonitoring() throws InvalidTypeException {
        String selfMonitoringTag = null;
        if (this.getType() == BeaconDataType.SELF_MONITORING) {
            Integer index = map.get(Tags.FULL_SESSION_SELF_MONITORING);
            if (index != null) {
                // Uses the same length-prefixed UTF-8 layout as the id tags.
                selfMonitoringTag = DimensionUtils.getUtf8String(beacon, index + SIZE_SIZE, DimensionUtils.getInt(beacon, index));
            }
        }
        return selfMonitoringTag;
    }
}
