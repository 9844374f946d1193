/*
 * Holds ads state shared by the whole process in static fields. Both the ads-launched flag, which
 * starts false, and the consent status, which starts as NON_PERSONALIZED, live at class level.
 * Because the accessors are static, they read and write this state whether or not getInstance has
 * been called.
 */
package com.raltevo.frenchgerman.utils;

import com.google.ads.consent.ConsentStatus;

public class MyProperties {
  private static MyProperties mInstance= null;
  private static boolean adsLaunched;
  private static ConsentStatus consentStatus = ConsentStatus.NON_PERSONALIZED;

  protected MyProperties(){}

  /**
   * Creates the single instance lazily; the method is synchronized so concurrent first calls still
   * create only one.
   */
  public static synchronized MyProperties getInstance(){
    if(null == mInstance){
      mInstance = new MyProperties();
    }
    return mInstance;
  }

  public static boolean getAdsLaunched() {
    return adsLaunched;
  }

  public static void setAdsLaunched(boolean adsLaunched) {
    MyProperties.adsLaunched = adsLaunched;
  }

  public static ConsentStatus getConsentStatus() {
    return consentStatus;
  }

  public static void setConsentStatus(ConsentStatus consentStatus) {
    MyProperties.consentStatus = consentStatus;
  }
}
