package app.identifier;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class IdentifierObserver extends ContentObserver {
    public IdentifierClient client;

    public int identifierType;

    public String identifierValue;

    public IdentifierObserver(IdentifierClient client, int identifierType) {
        super((Handler) null);
        this.client = client;
        this.identifierType = identifierType;
        this.identifierValue = null;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (this.client != null) {
            IdentifierClient.reportIdentifier(this.identifierType, this.identifierValue);
        } else {
            Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }
    }
}
