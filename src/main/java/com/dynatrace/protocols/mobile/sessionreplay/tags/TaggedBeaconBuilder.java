/*
 * Collects beacon fields through chained setters and serializes them into one or more
 * tag-length-value byte arrays. build() validates the fields and then dispatches on the beacon
 * type. Replay types (JSON, IMAGE, REASON) may be split into numbered fragments that share one
 * random beacon id. Self-monitoring beacons are serialized whole and rejected if too large. Each
 * beacon is written by appending the protocol generations' tag groups in order (V2, V3, V4, V5)
 * into one buffer, with all multi-byte numbers written big-endian by ByteBuffer.
 */
package com.dynatrace.protocols.mobile.sessionreplay.tags;

import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType;
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag;
import com.dynatrace.protocols.mobile.sessionreplay.VisitStoreType;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.CannotSplitSelfMonitoringBeaconsException;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import lombok.SneakyThrows;

/**
 * Serializes in tag style data to be sent to the server
 */
public class TaggedBeaconBuilder {

    /**
     * The Tag size
     */
    public static final int TAG_SIZE = 2;

    /**
     * Written as the value of the PROTOCOL tag at the start of every beacon.
     */
    private static final short PROTOCOL_VERSION = 5;

    /**
     * A value of zero or less, including this default, means no size limit, so no splitting and no
     * self-monitoring size check.
     */
    private int maxSizeInB = -1;

    private String json = null;
    private String imageId = null;
    private ReasonTag reason = null;
    private byte[] image = null;
    private short dataVersion = 0;
    private String fullSessionMetrics = null;
    /**
     * Boxed so that null means unset; the time tags are written only when these are non-null, and
     * replay types require both.
     */
    private Long startTime;
    private Long endTime;
    private String visitId;
    private String visitorId;
    private BeaconDataType type;

    /**
     * Passing -1 for both sequence values makes addV2Tags skip the SEQUENCE_NUMBER and TOTAL tags,
     * which marks an unsplit beacon.
     */
    private byte[] createBeacon(byte[] dataToBeSent, String beaconId) throws InvalidSerializationDataException {
        return createBeacon(dataToBeSent, beaconId, -1, -1);
    }

    private byte[] createBeacon(byte[] dataToBeSent, String beaconId, Integer currentSequence, Integer totalSequences) throws InvalidSerializationDataException {

        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        // The groups are appended in this fixed order, so tags of later protocol versions always
        // follow the earlier ones in the byte stream.
        addV2Tags(buffer, dataToBeSent, beaconId, currentSequence, totalSequences);
        addV3Tags(buffer);
        addV4Tags(buffer);
        addV5Tags(buffer, dataToBeSent);

        return buffer.toByteArray();
    }

    private void addInt(final ByteArrayOutputStream buffer, final int value) throws IOException {
        // Allocates the 4 bytes given by SEQUENCE_NUMBER's size, which matches Integer.BYTES, so
        // any int is written as exactly four big-endian bytes.
        byte[] serializedInt = ByteBuffer.allocate(Tags.SEQUENCE_NUMBER.getSize()).putInt(value).array();
        buffer.write(serializedInt);
    }

    private void addLong(final ByteArrayOutputStream buffer, final long value) throws IOException {
        // Uses START_TIME's size of 8 bytes, the width of a long.
        byte[] serializedLong = ByteBuffer.allocate(Tags.START_TIME.getSize()).putLong(value).array();
        buffer.write(serializedLong);
    }

    private void addShort(final ByteArrayOutputStream buffer, final short value) throws IOException {
        // Uses PROTOCOL's size of 2 bytes, the width of a short; tag identifiers are also written
        // through this.
        byte[] serializedShort = ByteBuffer.allocate(Tags.PROTOCOL.getSize()).putShort(value).array();
        buffer.write(serializedShort);
    }

    /**
     * Layout is 2-byte tag, 4-byte length, then the raw bytes; for example, a 3-byte value takes 9
     * bytes in total.
     */
    private void addSizedData(final ByteArrayOutputStream buffer, final Tags tag, final byte[] value) throws IOException {
        addTag(buffer, tag);
        addInt(buffer, value.length);
        buffer.write(value);
    }

    private void addTag(final ByteArrayOutputStream buffer, final Tags tag) throws IOException {
        addShort(buffer, tag.getIdentifier());
    }

    private void addV2Tags(ByteArrayOutputStream buffer, byte[] dataToBeSent, final String beaconId, final Integer currentSequence, final Integer totalSequences) throws InvalidSerializationDataException {
        try {
            //required fields
            addTag(buffer, Tags.PROTOCOL);
            addShort(buffer, PROTOCOL_VERSION);
            if (visitorId != null) {
                // getBytes() uses the platform default charset, so the byte length, not the
                // character count, goes into the length prefix.
                final byte[] tmpVisitorId = visitorId.getBytes();
                addSizedData(buffer, Tags.VISITOR, tmpVisitorId);
            }
            if (visitId != null) {
                final byte[] tmpVisitId = visitId.getBytes();
                addSizedData(buffer, Tags.VISIT, tmpVisitId);
            }
            // Self-monitoring beacons omit the visit store tag; every other type still writes it.
            if (!BeaconDataType.SELF_MONITORING.equals(type)) {
                //visit store is deprecated
                addTag(buffer, Tags.VISIT_STORE);
                buffer.write(VisitStoreType.VISIT_STORE_TWO.getVisitStoreId());
            }
            addTag(buffer, Tags.TYPE);
            buffer.write(type.getSerializedId());
            if (startTime != null) {
                addTag(buffer, Tags.START_TIME);
                addLong(buffer, startTime);
            }
            if (endTime != null) {
                addTag(buffer, Tags.END_TIME);
                addLong(buffer, endTime);
            }
            // Both values must be set for the fragment tags to appear; the single-beacon overload
            // passes -1 for both.
            if (currentSequence != -1 && totalSequences != -1) {
                addTag(buffer, Tags.SEQUENCE_NUMBER);
                addInt(buffer, currentSequence);
                addTag(buffer, Tags.TOTAL);
                addInt(buffer, totalSequences);
            }
            addSizedData(buffer, Tags.BEACON_ID, beaconId.getBytes());
            // The payload tag depends on type; REASON and SELF_MONITORING write no payload here
            // and are handled by addV5Tags and addV4Tags.
            if (type == BeaconDataType.IMAGE) {
                //image tag
                if (imageId != null) {
                    final byte[] tmpImageId = imageId.getBytes();
                    addSizedData(buffer, Tags.IMAGE_ID, tmpImageId);
                }
                addSizedData(buffer, Tags.IMAGE, dataToBeSent);
            } else if (type == BeaconDataType.JSON) {
                //json Tag
                addSizedData(buffer, Tags.JSON, dataToBeSent);
            }
        } catch (IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes one of the fields");
        }

    }

    private void addV3Tags(ByteArrayOutputStream buffer) throws InvalidSerializationDataException {
        try {
            if (type == BeaconDataType.JSON) {
                //data version tag
                addTag(buffer, Tags.DATA_VERSION);
                // Written only for JSON beacons; it is 0 unless withDataVersion was called.
                addShort(buffer, dataVersion);
            }
        } catch (IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes data version");
        }
    }

    private void addV4Tags(ByteArrayOutputStream buffer) throws InvalidSerializationDataException {
        try {
            if (type == BeaconDataType.SELF_MONITORING) {
                //full session metrics tag
                final byte[] tmpFullSessionMetrics = fullSessionMetrics.getBytes();
                addSizedData(buffer, Tags.FULL_SESSION_SELF_MONITORING, tmpFullSessionMetrics);
            }
        } catch (IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes full session metrics");
        }
    }

    private void addV5Tags(ByteArrayOutputStream buffer, byte[] dataToBeSent) throws InvalidSerializationDataException {
        try {
            if (type == BeaconDataType.REASON && reason != null) {
                addTag(buffer, Tags.REASON);
                // The reason is written as the tag followed directly by its data, with no length
                // prefix, which matches REASON's fixed size of 1 and the one-byte array built by
                // getDataToBeSent.
                buffer.write(dataToBeSent);
            }
        } catch (IOException e) {
            throw new InvalidSerializationDataException("Impossible serialization. There was a problem trying to convert to bytes reason tag");
        }
    }

    private List<byte[]> buildReplayBeacon() throws InvalidSerializationDataException {
        // The id fields are dereferenced without checks because validateReplayBeaconsPreconditions
        // requires both for every replay type.
        final byte[] visitorIdBytes = visitorId.getBytes();
        final byte[] visitIdBytes = visitId.getBytes();
        final List<byte[]> beacons = new ArrayList<>();
        final byte[] dataToBeSent = getDataToBeSent();
        // One id is shared by all fragments of this call, so they can be grouped together; each
        // build() call draws a new one.
        String beaconId = UUID.randomUUID().toString();

        // compute header size
        int headerSize = Tags.PROTOCOL.getSize() + TAG_SIZE  // version
                + TAG_SIZE + Integer.BYTES + visitorIdBytes.length //visitor
                + TAG_SIZE + Integer.BYTES + visitIdBytes.length //visit id
                + TAG_SIZE + Tags.TYPE.getSize() // type
                + TAG_SIZE + Tags.VISIT_STORE.getSize()   // visit store
                + TAG_SIZE + Tags.START_TIME.getSize() // start time
                + TAG_SIZE + Tags.END_TIME.getSize() // end time
                + TAG_SIZE + Tags.SEQUENCE_NUMBER.getSize() // current sequence, next is total
                + TAG_SIZE + Tags.TOTAL.getSize()
                + TAG_SIZE + Integer.BYTES + beaconId.length() // beacon id
                + TAG_SIZE + Tags.DATA_VERSION.getSize() // data version
                + TAG_SIZE + Integer.BYTES; // data tag and its length


        if (type == BeaconDataType.IMAGE) {
            final byte[] imageIdBytes = imageId.getBytes();
            headerSize += TAG_SIZE + Integer.BYTES + imageIdBytes.length;  // image id
        }

        // Splitting happens only when a positive limit is set and the estimated header plus
        // payload exceed it.
        if (maxSizeInB > 0 && dataToBeSent.length + headerSize > maxSizeInB) {
            // compute fragment size
            final int fragmentSize = maxSizeInB - headerSize;

            if (fragmentSize <= 0) {
                throw new InvalidSerializationDataException("Max beacon size less or equal to headers size");
            }

            // get the number of fragments
            final int numberOfFragments = new BigDecimal(dataToBeSent.length).divide(new BigDecimal(fragmentSize), RoundingMode.UP).intValue();
            int beginRange = 0;

            for (int i = 0; i < numberOfFragments; i++) {
                final int endRangeInNewCycle = beginRange + fragmentSize;
                // Clamping keeps the last fragment within the array; in the example, the ranges
                // are 0-300, 300-600, 600-900 and 900-1000.
                final int endRange = Math.min(endRangeInNewCycle, dataToBeSent.length);
                final byte[] currentValue = Arrays.copyOfRange(dataToBeSent, beginRange, endRange);
                // Sequence numbers are 1-based, so fragments carry 1 of 4 through 4 of 4.
                final byte[] newBeacon = createBeacon(currentValue, beaconId, i + 1, numberOfFragments);
                beacons.add(newBeacon);
                // Advances by the unclamped end; this only overshoots after the final fragment,
                // when the loop ends.
                beginRange = endRangeInNewCycle;
            }
        } else {
            beacons.add(createBeacon(dataToBeSent, beaconId));
        }

        return beacons;
    }

    private List<byte[]> buildSelfMonitoringBeacon() throws CannotSplitSelfMonitoringBeaconsException, InvalidSerializationDataException {
        String beaconId = UUID.randomUUID().toString();
        // The whole beacon is serialized before its size is checked, because self-monitoring data
        // is never fragmented.
        final byte[] beacon = createBeacon(getDataToBeSent(), beaconId);
        if (maxSizeInB > 0 && beacon.length > maxSizeInB) {
            throw new CannotSplitSelfMonitoringBeaconsException();
        }
        // Always a one-element list, keeping the same return shape as the replay path.
        return Collections.singletonList(beacon);
    }

    private byte[] getDataToBeSent() {
        byte[] dataToBeSent = null;
        // Selects the payload by type. The final branch serves SELF_MONITORING, and build() only
        // reaches this method for the four known types, so the fields dereferenced here have
        // already been checked for null.
        if (type == BeaconDataType.IMAGE) {
            dataToBeSent = image;
        } else if (type == BeaconDataType.JSON) {
            dataToBeSent = json.getBytes();
        } else if (type == BeaconDataType.REASON) {
            // The reason becomes a single-byte array holding its serialized id.
            dataToBeSent = new byte[]{reason.getSerializedId()};
        } else {
            dataToBeSent = fullSessionMetrics.getBytes();
        }
        return dataToBeSent;
    }

    private void validatePreconditions() throws InvalidSerializationDataException {
        // Checked first because both type-specific validators and build()'s switch depend on a
        // non-null type.
        if (type == null) {
            throw new InvalidSerializationDataException("Please specify Beacon type");
        }
        validateReplayBeaconsPreconditions();
        validateSelfMonitoringBeaconsPreconditions();
    }

    private void validateSelfMonitoringBeaconsPreconditions() throws InvalidSerializationDataException {
        // Self-monitoring requires only the metrics; visitor, visit and times are optional for it.
        if (type == BeaconDataType.SELF_MONITORING && fullSessionMetrics == null) {
            throw new InvalidSerializationDataException("Wrong fields for selfmonitoring beacon type");
        }
    }

    private void validateReplayBeaconsPreconditions() throws InvalidSerializationDataException {
        if (type == BeaconDataType.IMAGE || type == BeaconDataType.JSON || type == BeaconDataType.REASON) {
            // Replay types need both ids and both times, plus the field their payload comes from:
            // the image bytes and image id for IMAGE, json for JSON, and reason for REASON.
            if (visitorId == null ||
                    visitId == null ||
                    endTime == null ||
                    startTime == null ||
                    (type == BeaconDataType.IMAGE && (imageId == null ||
                            image == null)) ||
                    (type == BeaconDataType.JSON && json == null) ||
                    (type == BeaconDataType.REASON && reason == null)) {

                throw new InvalidSerializationDataException("Wrong fields for " + type + " beacon type");
            }
        }
    }


    /**
     * Build list.
     *
     * @return the list of serialized beacons
     * @throws InvalidSerializationDataException if the fields cannot be serialized
     */
    @SneakyThrows
    public List<byte[]> build() throws InvalidSerializationDataException {
        // Validation runs before any serialization, so a missing field fails before any UUID or
        // buffer is created.
        validatePreconditions();

        switch (type) {
            case JSON:
            case IMAGE:
            case REASON:
                return buildReplayBeacon();
            // The checked CannotSplitSelfMonitoringBeaconsException thrown on this path is not
            // declared; Lombok's @SneakyThrows lets it propagate unchecked.
            case SELF_MONITORING:
                return buildSelfMonitoringBeacon();
            default:
                // Reached only for a non-null type that is not one of the four handled values.
                throw new InvalidTypeException("Type should be Valid");
        }
    }

    /**
     * With data version beacon builder.
     *
     * @param dataVersion the data version
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withDataVersion(short dataVersion) {
        // Used only by JSON beacons, where it fills the DATA_VERSION tag.
        this.dataVersion = dataVersion;
        return this;
    }

    /**
     * With end time beacon builder.
     *
     * @param endTime the end time
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withEndTime(long endTime) {
        // Autoboxed into the Long field, so once set, the END_TIME tag is always written.
        this.endTime = endTime;
        return this;
    }

    /**
     * With full session metrics beacon builder.
     *
     * @param fullSessionMetrics the full session metrics
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withFullSessionMetrics(String fullSessionMetrics) {
        // Required for SELF_MONITORING beacons; it is ignored by replay types.
        this.fullSessionMetrics = fullSessionMetrics;
        return this;
    }

    /**
     * With image beacon builder.
     *
     * @param image the image
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withImage(byte[] image) {
        // The array reference is stored as given and later written as the IMAGE payload or split
        // into fragments.
        this.image = image;
        return this;
    }

    /**
     * With image id beacon builder.
     *
     * @param imageId the image id
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withImageId(String imageId) {
        // Required for IMAGE beacons, and its byte length is added to the split header estimate.
        this.imageId = imageId;
        return this;
    }

    /**
     * With json beacon builder.
     *
     * @param json the json
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withJson(String json) {
        this.json = json;
        return this;
    }

    /**
     * With max beacon size in b beacon builder.
     *
     * @param maxSizeInB the max size in b
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withMaxBeaconSizeInB(int maxSizeInB) {
        // The limit applies to each serialized beacon, including the header; zero or a negative
        // value turns limiting off.
        this.maxSizeInB = maxSizeInB;
        return this;
    }

    /**
     * With max beacon size in kb beacon builder.
     *
     * @param maxSizeInKb the max size in kb
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withMaxBeaconSizeInKb(int maxSizeInKb) {
        // Converts kibibytes to bytes; for example, 64 becomes 65536. The int product wraps for
        // very large inputs.
        this.maxSizeInB = maxSizeInKb * 1024;
        return this;
    }

    /**
     * With reason beacon builder.
     *
     * @param reason the reason
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withReason(ReasonTag reason) {
        // Used only by REASON beacons, where it is both a required field and the source of the
        // one-byte payload.
        this.reason = reason;
        return this;
    }

    /**
     * With start time beacon builder.
     *
     * @param startTime the start time
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withStartTime(long startTime) {
        // Autoboxed, so calling this makes the START_TIME tag present.
        this.startTime = startTime;
        return this;
    }

    /**
     * With type beacon builder.
     *
     * @param type the type
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withType(BeaconDataType type) {
        // Must be set before build(); it selects validation, payload, tags and whether splitting
        // is allowed.
        this.type = type;
        return this;
    }

    /**
     * With visit id beacon builder.
     *
     * @param visitId the visit id
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withVisitId(String visitId) {
        // Required for replay types and written as the VISIT tag whenever it is non-null.
        this.visitId = visitId;
        return this;
    }

    /**
     * With visitor id beacon builder.
     *
     * @param visitorId the visitor id
     * @return the beacon builder
     */
    public TaggedBeaconBuilder withVisitorId(String visitorId) {
        // Required for replay types and written as the VISITOR tag whenever it is non-null.
        this.visitorId = visitorId;
        return this;
    }
}
