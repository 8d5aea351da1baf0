package com.dynatrace.protocols.mobile.sessionreplay;

/**
 * Enum that represents the visitStore id for all mobile replay views.
 */
@Deprecated
public enum VisitStoreType {
    /**
     * Only id 2 exists; getVisitStore returns it whenever the VISIT_STORE tag is present, whatever
     * bytes it holds.
     */
    VISIT_STORE_TWO((byte) 2);

    private final byte visitStoreId;

    VisitStoreType(byte visitStoreId) {
        this.visitStoreId = visitStoreId;
    }

    public byte getVisitStoreId() {
        return visitStoreId;
    }
}
