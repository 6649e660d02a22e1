/*
 * Installs Conscrypt as OkHttp's TLS platform. buildIfSupported yields an instance only when the
 * Conscrypt engine socket class loads and Conscrypt reports itself available, and null otherwise.
 * Sockets that Conscrypt created get session tickets, hostname and ALPN protocols set, and their
 * negotiated protocol read back. Any other socket falls through to the base Platform.
 */
package exam.accountkit.internal;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

import org.conscrypt.Conscrypt;
import org.conscrypt.OpenSSLProvider;

public class ConscryptPlatform extends Platform {
	public static Platform buildIfSupported() {
		try {
			Class.forName("org.conscrypt.ConscryptEngineSocket");
			if (!Conscrypt.isAvailable()) {
				return null;
			}
			// This setting is static on Conscrypt, so it affects every socket Conscrypt creates
			// afterwards, not only this platform's.
			Conscrypt.setUseEngineSocketByDefault(true);
			return new ConscryptPlatform();
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/**
	 * Session tickets and hostname are set only when a hostname is given, while ALPN names are set
	 * on every Conscrypt socket.
	 */
	@Override
	public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) throws IOException {
		if (Conscrypt.isConscrypt(sslSocket)) {
			if (hostname != null) {
				Conscrypt.setUseSessionTickets(sslSocket, true);
				Conscrypt.setHostname(sslSocket, hostname);
			}
			Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toArray(new String[0]));
			return;
		}
		super.configureTlsExtensions(sslSocket, hostname, protocols);
	}

	@Override
	public SSLContext getSSLContext() {
		try {
			// A missing TLS algorithm is turned into an unchecked exception, so callers need not
			// handle it.
			return SSLContext.getInstance("TLS", provider());
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException("No TLS provider", e);
		}
	}

	/**
	 * Non-Conscrypt sockets defer to the base class; Conscrypt sockets report the protocol
	 * negotiated through ALPN.
	 */
	@Override
	public String getSelectedProtocol(SSLSocket sslSocket) {
		if (!Conscrypt.isConscrypt(sslSocket)) {
			return super.getSelectedProtocol(sslSocket);
		}
		return Conscrypt.getApplicationProtocol(sslSocket);
	}

	/**
	 * Each call builds a new OpenSSLProvider, so every SSL context gets its own provider instance.
	 */
	public final Provider provider() {
		return new OpenSSLProvider();
	}
}
