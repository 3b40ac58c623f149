package app.main.modules.auth.utils;

import java.util.LinkedHashMap;

/**
 * The states of Brazil for the personal-details state picker: each state's code (sent to the
 * server) to its name (shown), in alphabetical order of the names.
 */
public class StatesMap extends LinkedHashMap<String, String> {

    public StatesMap() {
        put("AC", "Acre");
        put("AL", "Alagoas");
        put("AP", "Amapá");
        put("AM", "Amazonas");
        put("BA", "Bahia");
        put("CE", "Ceará");
        put("DF", "Distrito Federal");
        put("ES", "Espírito Santo");
        put("GO", "Goiás");
        put("MA", "Maranhão");
        put("MT", "Mato Grosso");
        put("MS", "Mato Grosso do Sul");
        put("MG", "Minas Gerais");
        put("PA", "Pará");
        put("PB", "Paraíba");
        put("PR", "Paraná");
        put("PE", "Pernambuco");
        put("PI", "Piauí");
        put("RJ", "Rio de Janeiro");
        put("RN", "Rio Grande do Norte");
        put("RS", "Rio Grande do Sul");
        put("RO", "Rondônia");
        put("RR", "Roraima");
        put("SC", "Santa Catarina");
        put("SP", "São Paulo");
        put("SE", "Sergipe");
        put("TO", "Tocantins");
    }
}
