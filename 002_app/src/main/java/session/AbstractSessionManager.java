/*
 * Prepares the random source for session ids when the lifecycle starts: a new SecureRandom if none
 * was set, or a reseed of the existing one. If SecureRandom cannot be created, the failure is
 * logged, a plain Random is used and fallbackUsed records it.
 */
package session;

import java.security.SecureRandom;
import java.util.Properties;
import java.util.Random;

import core.IdManager;

import lifecycle.AbstractLifeCycle;

import logging.LogFactory;
import logging.Logger;

public abstract class AbstractSessionManager extends AbstractLifeCycle implements IdManager {
  public static final Logger LOG;

  public Random random;

  public boolean fallbackUsed;

  public long sweepInterval = 100000L;

  @Override
  public void doStart() {
    Random obj = this.random;
    // A preset Random is kept but reseeded with its next value mixed with the time, hash code and
    // free memory.
    if (obj == null)
      try {
        this.random = new SecureRandom();
      } catch (Exception ex) {
        LOG.warn("Could not generate SecureRandom for session-id randomness", ex);
        this.random = new Random();
        this.fallbackUsed = true;
      }
    else
      obj.setSeed(obj.nextLong() ^ System.currentTimeMillis() ^ hashCode() ^ Runtime.getRuntime().freeMemory());
  }

  @Override
  public void doStop() {}

  public AbstractSessionManager() {}

  static {
    Properties properties = LogFactory.properties;
    LOG = LogFactory.getLog(AbstractSessionManager.class.getName());
  }
}
