// Stand-in for the ad-consent SDK's ConsentStatus, which no registry serves: only the constant the app names.
package com.google.ads.consent;

/**
 * The real enum also has UNKNOWN and PERSONALIZED.
 */
public enum ConsentStatus {
  NON_PERSONALIZED
}
