package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to a card deposit request: the payment page's url, the form body to post to it and its
 * headers.
 */
@org.parceler.Parcel
public class CreditDebitCardsResponse {
    public String url;
    public String body;
    public List<CashInOutHeader> headers;

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body == null ? "" : body;
    }

    public List<CashInOutHeader> getHeaders() {
        return headers == null ? new ArrayList<CashInOutHeader>() : headers;
    }
}
