package org.welmevex.services.repository.server;

/**
 * A lock: the locked path, its owner and when it was taken, in epoch milliseconds.
 */
public class LockInfo {
	public String url;
	public String user;
	public long time;

	public LockInfo(String url, String user, long time) {
		this.url = url;
		this.user = user;
		this.time = time;
	}
}
