/*
 * Turns a hybrid public key message into an encrypting primitive: the KEM parameters rebuild an
 * elliptic-curve public key from its X and Y coordinates, which is then paired with the payload
 * bytes, hash, point format and DEM helper.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EcdsaPublicKeyManager extends PrimitiveFactoryBase {
    public EcdsaPublicKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object parseKey(MessageLite message) throws GeneralSecurityException {
        // The cast throws ClassCastException when another message type is passed.
        HybridPublicKey publicKeyProto = (HybridPublicKey) message;
        SettingsMessage apply = publicKeyProto.getParams();
        TaskOptions Payload = apply.getKemParams();
        ECPublicKey publicKey = EcKeys.publicKey(EcTypeConverter.toCurve(Payload.getMode()), publicKeyProto.getX().toByteArray(), publicKeyProto.getY().toByteArray());
        DemHelper demHelper = new DemHelper(apply.getDemParams().getDemTemplate());
        return new HybridEncrypter(publicKey, Payload.getPayload().toByteArray(), EcTypeConverter.toHash(Payload.getFlags()), EcTypeConverter.toPointFormat(apply.getPointFormat()), demHelper);
    }
}
