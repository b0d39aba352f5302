// Stands in for the Android keystore ("AndroidKeyStore" JCA provider), which Robolectric lacks.
// It offers only what androidx.security's MasterKey and tink's Android keystore client use: the
// AndroidKeyStore KeyStore and the AES KeyGenerator taking a KeyGenParameterSpec. Keys stay in
// memory and are not hardware backed.
package kz.fentabex.bizbirgemiz.stubs

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object AndroidKeyStoreStub {

    const val PROVIDER_NAME = "AndroidKeyStore"

    /**
     * Replaces any provider of that name, such as one left by another Robolectric sandbox (each
     * has its own class loader), with a new, empty one.
     */
    @JvmStatic
    fun install() {
        Security.removeProvider(PROVIDER_NAME)
        Security.addProvider(AndroidKeyStoreProvider())
    }

    private class StoredKey(val key: SecretKey, val created: Date)

    private class AndroidKeyStoreProvider :
        Provider(PROVIDER_NAME, "1.0", "In-memory stand-in for the Android keystore") {

        /** The keys by alias, shared by every KeyStore and KeyGenerator of this provider. */
        val storedKeys = ConcurrentHashMap<String, StoredKey>()

        init {
            putService(object : Provider.Service(
                this, "KeyStore", PROVIDER_NAME, InMemoryKeyStoreSpi::class.java.name, null, null
            ) {
                override fun newInstance(constructorParameter: Any?): Any = InMemoryKeyStoreSpi(storedKeys)
            })
            putService(object : Provider.Service(
                this, "KeyGenerator", "AES", AesKeyGeneratorSpi::class.java.name, null, null
            ) {
                override fun newInstance(constructorParameter: Any?): Any = AesKeyGeneratorSpi(storedKeys)
            })
        }
    }

    /**
     * Holds secret keys only; there are no certificates. Loading and storing have nothing to do.
     */
    private class InMemoryKeyStoreSpi(private val keys: ConcurrentHashMap<String, StoredKey>) :
        KeyStoreSpi() {

        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.key

        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null

        override fun engineGetCertificate(alias: String): Certificate? = null

        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.created

        override fun engineSetKeyEntry(
            alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?
        ) {
            if (key !is SecretKey) {
                throw KeyStoreException("Only secret keys are supported")
            }
            keys[alias] = StoredKey(key, Date())
        }

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
            throw KeyStoreException("Only secret keys are supported")
        }

        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            throw KeyStoreException("Certificates are not supported")
        }

        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }

        override fun engineAliases(): Enumeration<String> = keys.keys()

        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)

        override fun engineSize(): Int = keys.size

        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)

        override fun engineIsCertificateEntry(alias: String): Boolean = false

        override fun engineGetCertificateAlias(cert: Certificate): String? = null

        override fun engineStore(stream: OutputStream?, password: CharArray?) {
        }

        /**
         * Any stream is ignored here; the real AndroidKeyStore accepts only a null one.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {
        }
    }

    /**
     * Makes an AES key of the spec's size (256 bits if it names none) and keeps it under the
     * spec's alias, as the Android keystore does.
     */
    private class AesKeyGeneratorSpi(private val keys: ConcurrentHashMap<String, StoredKey>) :
        KeyGeneratorSpi() {

        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            throw IllegalStateException("Cannot initialize without a KeyGenParameterSpec parameter")
        }

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            if (params !is KeyGenParameterSpec) {
                throw InvalidAlgorithmParameterException("Only KeyGenParameterSpec is supported")
            }
            val keySize = if (params.keySize == -1) 256 else params.keySize
            if (keySize != 128 && keySize != 192 && keySize != 256) {
                throw InvalidAlgorithmParameterException("Unsupported AES key size: $keySize")
            }
            // Only the key size is checked. The spec's purposes, modes, paddings and
            // authentication settings are ignored, so nothing limits how the key is used, unlike
            // the real keystore, which enforces them.
            spec = params
            if (random != null) {
                this.random = random
            }
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            throw IllegalStateException("Cannot initialize without a KeyGenParameterSpec parameter")
        }

        override fun engineGenerateKey(): SecretKey {
            val params = spec ?: throw IllegalStateException("Not initialized")
            val keySize = if (params.keySize == -1) 256 else params.keySize
            val keyBytes = ByteArray(keySize / 8)
            random.nextBytes(keyBytes)
            // The key's bytes stay readable through getEncoded; a key from the real Android
            // keystore gives null there.
            val key = SecretKeySpec(keyBytes, "AES")
            keys[params.keystoreAlias] = StoredKey(key, Date())
            return key
        }
    }
}
