package com.evtario.sportpesa.data.params.bet_slip_share;

/**
 * The body that asks for a share code: the serialized slip content, the id fields it is indexed
 * by, and the code's lifetime value (the app sends 100, as in its signed paths).
 */
public class RenroLioGenerateParams {
    public String content;
    public String idFields;
    public int expiry;

    public RenroLioGenerateParams(String content, String idFields, int expiry) {
        this.content = content;
        this.idFields = idFields;
        this.expiry = expiry;
    }
}
