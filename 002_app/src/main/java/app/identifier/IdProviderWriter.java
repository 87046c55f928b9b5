package app.identifier;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

public final class IdProviderWriter implements Runnable {

    /**
     * the client
     */
    public final IdentifierClient client;

    public IdProviderWriter(final IdentifierClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        if (IdentifierClient.oaidOne + IdentifierClient.oaidTwo + IdentifierClient.oaidThree + IdentifierClient.vaidFour
                + (IdentifierClient.vaidOne + IdentifierClient.vaidTwo + IdentifierClient.vaidThree + IdentifierClient.vaidFour)
                + (IdentifierClient.aaidOne + IdentifierClient.aaidTwo + IdentifierClient.aaidThree
                + IdentifierClient.aaidFour) > 0) {

            final ContentValues[] contentValues = {new ContentValues()};
            contentValues[0].put(
                    "oaid",
                    IdentifierClient.readIdentifier(
                            client,
                            IdentifierClient.oaidOne,
                            IdentifierClient.oaidTwo,
                            IdentifierClient.oaidThree,
                            IdentifierClient.oaidFour));
            contentValues[0].put(
                    "vaid",
                    IdentifierClient.readIdentifier(
                            client,
                            IdentifierClient.vaidOne,
                            IdentifierClient.vaidTwo,
                            IdentifierClient.vaidThree,
                            IdentifierClient.vaidFour));
            contentValues[0].put(
                    "aaid",
                    IdentifierClient.readIdentifier(
                            client,
                            IdentifierClient.aaidOne,
                            IdentifierClient.aaidTwo,
                            IdentifierClient.aaidThree,
                            IdentifierClient.aaidFour));

            Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
            if (uri != null) {
                try {
                    Log.d("", "insert:" + IdentifierClient.loadHotSearch.context.getContentResolver()
                            .bulkInsert(uri, contentValues));
                } catch (Exception e) {
                    Log.e("", "return insert is error");
                }
            }

            IdentifierClient.oaidOne
                    = IdentifierClient.oaidTwo
                    = IdentifierClient.oaidThree
                    = IdentifierClient.oaidFour
                    = IdentifierClient.vaidOne
                    = IdentifierClient.vaidTwo
                    = IdentifierClient.vaidThree
                    = IdentifierClient.vaidFour
                    = IdentifierClient.aaidOne
                    = IdentifierClient.aaidTwo
                    = IdentifierClient.aaidThree
                    = IdentifierClient.aaidFour = 0;
        }
    }
}
