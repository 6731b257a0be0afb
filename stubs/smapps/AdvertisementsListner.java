/*
 * Stand-in for the smapps ad SDK's listener, which the game implements.
 */
package smapps;

public interface AdvertisementsListner {

    void advertisementsCallBack(int closeCode);

    void doRepaint();
}
