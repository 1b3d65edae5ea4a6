/*
 * Encrypts and decrypts UTF-8 text with RSA in RSA/ECB/PKCS1Padding mode, passing keys and
 * ciphertext as Base64 strings without line breaks. encryptByPublicKey takes an X.509-encoded
 * public key and decrypt takes a PKCS#8-encoded private key. Text encrypted with one half of a key
 * pair comes back through decrypt with the other half.
 */
package com.cj.common.tools.encrypt

import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class RSAUtil {

    companion object{
        fun decrypt(
            privateKey: String,
            content: String
        ): String {
            // content must be the Base64 form of one RSA block, such as the output of
            // encryptByPublicKey.
            val encryptBytes = Base64.decode(content, Base64.NO_WRAP)
            //用私鈅解密
            val decryptedBytes = decodePrivateKey(privateKey).run {
                Cipher.getInstance("RSA/ECB/PKCS1Padding").apply {
                    init(
                        Cipher.DECRYPT_MODE,
                        this@run
                    )
                }.doFinal(encryptBytes)
            }

            return String(decryptedBytes, Charsets.UTF_8)
        }

        private fun decodePrivateKey(pk: String): PrivateKey {
            val bytes = Base64.decode(pk, Base64.NO_WRAP)
            val keyFactory = KeyFactory.getInstance("RSA")
            val keySpec = PKCS8EncodedKeySpec(bytes)
            // The result is cast to RSAPrivateCrtKey, so a key that the factory returns in another
            // form throws ClassCastException.
            return keyFactory.generatePrivate(keySpec) as RSAPrivateCrtKey
        }

        fun encryptByPublicKey(publicKey: String, content: String): String {
            var bytes: ByteArray = ByteArray(0)
            try {
                val publicKeyByte = Base64.decode(publicKey, Base64.NO_WRAP)
                val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
                keyFactory.run {
                    bytes = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
                        init(Cipher.ENCRYPT_MODE, generatePublic(X509EncodedKeySpec(publicKeyByte)) as RSAPublicKey)
                        // With PKCS#1 v1.5 padding, one block holds at most the key size in bytes
                        // minus 11. A 2048-bit key therefore takes up to 245 UTF-8 bytes, and
                        // longer text makes doFinal throw.
                        doFinal(content.toByteArray(Charsets.UTF_8))
                    }
                }
            } catch (e: Exception) {
                throw e
            }
            // Any failure is rethrown to the caller, so no ciphertext is returned for it.
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }
}
