// Stands in for Google Play services' exposure notification API (play-services-nearby), which no
// registry serves. Only the members the app calls exist.
package com.google.android.gms.nearby.exposurenotification;

import java.util.Arrays;

/**
 * A daily key: 16 random bytes, valid from rollingStartIntervalNumber (in 10-minute intervals since
 * the epoch) for rollingPeriod intervals.
 */
public final class TemporaryExposureKey {

    private final byte[] keyData;
    private final int rollingStartIntervalNumber;
    private final int transmissionRiskLevel;
    private final int rollingPeriod;

    private TemporaryExposureKey(byte[] keyData, int rollingStartIntervalNumber,
            int transmissionRiskLevel, int rollingPeriod) {
        this.keyData = keyData;
        this.rollingStartIntervalNumber = rollingStartIntervalNumber;
        this.transmissionRiskLevel = transmissionRiskLevel;
        this.rollingPeriod = rollingPeriod;
    }

    public byte[] getKeyData() {
        return Arrays.copyOf(keyData, keyData.length);
    }

    public int getRollingStartIntervalNumber() {
        return rollingStartIntervalNumber;
    }

    public int getTransmissionRiskLevel() {
        return transmissionRiskLevel;
    }

    public int getRollingPeriod() {
        return rollingPeriod;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TemporaryExposureKey)) {
            return false;
        }
        TemporaryExposureKey key = (TemporaryExposureKey) other;
        return Arrays.equals(keyData, key.keyData)
                && rollingStartIntervalNumber == key.rollingStartIntervalNumber
                && transmissionRiskLevel == key.transmissionRiskLevel
                && rollingPeriod == key.rollingPeriod;
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(keyData) + rollingStartIntervalNumber;
    }

    @Override
    public String toString() {
        return "TemporaryExposureKey{rollingStartIntervalNumber=" + rollingStartIntervalNumber
                + ", transmissionRiskLevel=" + transmissionRiskLevel
                + ", rollingPeriod=" + rollingPeriod + "}";
    }

    public static final class Builder {
        private byte[] keyData = new byte[0];
        private int rollingStartIntervalNumber;
        private int transmissionRiskLevel;
        private int rollingPeriod = 144;

        public Builder setKeyData(byte[] keyData) {
            this.keyData = Arrays.copyOf(keyData, keyData.length);
            return this;
        }

        public Builder setRollingStartIntervalNumber(int rollingStartIntervalNumber) {
            this.rollingStartIntervalNumber = rollingStartIntervalNumber;
            return this;
        }

        public Builder setTransmissionRiskLevel(int transmissionRiskLevel) {
            this.transmissionRiskLevel = transmissionRiskLevel;
            return this;
        }

        public Builder setRollingPeriod(int rollingPeriod) {
            this.rollingPeriod = rollingPeriod;
            return this;
        }

        public TemporaryExposureKey build() {
            return new TemporaryExposureKey(keyData, rollingStartIntervalNumber,
                    transmissionRiskLevel, rollingPeriod);
        }
    }
}
