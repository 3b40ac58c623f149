package com.evtario.sportpesa.data.models.bet_history;

/**
 * The prize categories of a 20/20 jackpot bet: the jackpot and subcategories 1 to 5. Any of them
 * may be null.
 */
public class Categories {
    private SubcategoryJp jackpot;
    private SubcategoryJp subCategory1;
    private SubcategoryJp subCategory2;
    private SubcategoryJp subCategory3;
    private SubcategoryJp subCategory4;
    private SubcategoryJp subCategory5;

    public SubcategoryJp getJackpot() {
        return jackpot;
    }

    public SubcategoryJp getSubCategory1() {
        return subCategory1;
    }

    public SubcategoryJp getSubCategory2() {
        return subCategory2;
    }

    public SubcategoryJp getSubCategory3() {
        return subCategory3;
    }

    public SubcategoryJp getSubCategory4() {
        return subCategory4;
    }

    public SubcategoryJp getSubCategory5() {
        return subCategory5;
    }
}
