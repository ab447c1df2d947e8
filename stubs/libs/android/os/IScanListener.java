/*
 * Stand-in for android.os.IScanListener (the iScan scanner device's callback, absent from the
 * framework here): receives one decoded barcode.
 */
package android.os;

public interface IScanListener {
    void onScanResults(String data, int type, long decodeTime, long keyDownTime, String imagePath);
}
