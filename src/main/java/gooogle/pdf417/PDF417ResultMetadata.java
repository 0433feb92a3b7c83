/*
 * Mutable holder for PDF417 macro-segment details such as the file id and name, the segment
 * position, the parties and the file size, timestamp and checksum. Accessors get and set fields
 * directly without checks. An instance initializer starts the segment index, file size, timestamp
 * and checksum at -1. The segment count starts at 0, the last-segment flag at false, and the
 * references at null.
 */
package gooogle.pdf417;

public final class PDF417ResultMetadata {
    private String fileId;
    private String fileName;
    /**
     * Has no initializer, so it starts at 0, unlike segmentIndex.
     */
    private int segmentCount;
    private String sender;
    private String addressee;
    private boolean lastSegment;
    private int segmentIndex;
    private long fileSize;
    private long timestamp;
    private int checksum;

    /**
     * The setter stores the caller's array and the getter returns that same array, so changes made
     * through either side are shared.
     */
    private int[] optionalData;

    public String getAddressee() {
        return addressee;
    }

    public int getChecksum() {
        return checksum;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    @Deprecated
    public int[] getOptionalData() {
        return optionalData;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public int getSegmentCount() {
        return segmentCount;
    }

    public String getSender() {
        return sender;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLastSegment() {
        return lastSegment;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setLastSegment(boolean lastSegment) {
        this.lastSegment = lastSegment;
    }

    @Deprecated
    public void setOptionalData(int[] optionalData) {
        this.optionalData = optionalData;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public void setSegmentCount(int segmentCount) {
        this.segmentCount = segmentCount;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    {
        // Runs before the body of any constructor, so every new instance starts with these -1
        // values until a setter changes them.
        segmentIndex = -1;
        fileSize = -1L;
        timestamp = -1L;
        checksum = -1;
    }
}
