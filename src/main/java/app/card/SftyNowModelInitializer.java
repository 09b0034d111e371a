package app.card;

import androidx.lifecycle.f0_2;

import followme.WebCardsViewModel;

/**
 * Supplies the WebCardsViewModel for owner. SftyNowFragment passes itself, with null for the other
 * two arguments.
 */
public final class SftyNowModelInitializer extends bk.i implements ak.a_2 {
        public final f0_2 owner;

        public SftyNowModelInitializer(f0_2 owner, xl.a_2 qualifier, ak.a_2 callback) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object b() {
            return a5.c_2.E(owner, bk.q_2.a(WebCardsViewModel.class), null, null);
        }
    }
