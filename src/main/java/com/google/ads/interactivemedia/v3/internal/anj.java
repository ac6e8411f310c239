/*
 * Encrypts and decrypts bytes with AES in CBC mode under a caller-supplied key, through one lazily
 * created Cipher shared by all instances. a emits the random IV followed by the ciphertext,
 * encoded by aq.a; b decodes with aq.b, splits off the first 16 bytes as the IV and decrypts the
 * rest. Cipher failures are rethrown as ani.
 */
package com.google.ads.interactivemedia.v3.internal;

import com.google.ads.interactivemedia.v3.impl.data.aq;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class anj {
  /**
   * c guards creation of the shared cipher; b guards each init-and-use sequence on it.
   */
  private static final Object c = new Object();
  private static final Object b = new Object();
  private static Cipher a;

  // Lazily creates the shared cipher instance.
  private static final Cipher c() throws NoSuchAlgorithmException, NoSuchPaddingException {
    synchronized (c) {
      if (a == null) {
        a = Cipher.getInstance("AES/CBC/PKCS5Padding");
      }
      return a;
    }
  }

  public final String a(byte[] keyBytes, byte[] plaintext) throws ani {
    int len = keyBytes.length;
    try {
      SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
      byte[] ciphertext;
      byte[] iv;

      // init, doFinal and getIV must run under one lock, since another thread's init would reset
      // the shared cipher between them.
      synchronized (b) {
        // With no parameters given, the cipher generates a fresh random IV for each encryption.
        c().init(Cipher.ENCRYPT_MODE, keySpec, (SecureRandom) null);
        ciphertext = c().doFinal(plaintext);
        iv = c().getIV();
      }

      // Output is the IV followed by the ciphertext.
      ByteBuffer buffer = ByteBuffer.allocate(iv.length + ciphertext.length);
      buffer.put(iv).put(ciphertext);
      ((java.nio.Buffer) buffer).flip();

      byte[] output = new byte[buffer.remaining()];
      buffer.get(output);
      return aq.a(output, false);
    } catch (NoSuchAlgorithmException
        | InvalidKeyException
        | IllegalBlockSizeException
        | NoSuchPaddingException
        | BadPaddingException e) {
      throw new ani(e);
    }
  }

  public final byte[] b(byte[] keyBytes, String input) throws ani {
    int len = keyBytes.length;
    try {
      byte[] data = aq.b(input, false);

      // Cannot decipher the input if the length does not exceed iv length.
      if (data.length <= 16) {
        throw new ani();
      }

      ByteBuffer buffer = ByteBuffer.allocate(data.length);
      buffer.put(data);
      ((java.nio.Buffer) buffer).flip();

      byte[] iv = new byte[16];
      byte[] ciphertext = new byte[data.length - iv.length];
      buffer.get(iv);
      buffer.get(ciphertext);

      SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
      synchronized (b) {
        // The IV must be the one written by a, or the first block of plaintext comes out garbled.
        c().init(Cipher.DECRYPT_MODE, (Key) keySpec, new IvParameterSpec(iv));
        return c().doFinal(ciphertext);
      }
    } catch (NoSuchAlgorithmException
        | InvalidKeyException
        | IllegalBlockSizeException
        | NoSuchPaddingException
        | BadPaddingException
        | InvalidAlgorithmParameterException
        | IllegalArgumentException e) {
      throw new ani(e);
    }
  }
}
