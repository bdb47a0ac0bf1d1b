package pt.alvoria.somossantander.remote.request.meeting;

import com.google.gson.annotations.SerializedName;

import i.x.d.k_2;

import k.c.a.g_2;
import k.c.a.h_2;

import pt.alvoria.somossantander.ui.binding.DateTimeExtensionsKt;

public final class FormAnswerRequestBody {

    @SerializedName("key")
    private final String key;

    @SerializedName("value")
    private final String value;


    public FormAnswerRequestBody(String key, String value) {
        k_2.b(key, "key");
        k_2.b(value, "value");

        this.key = key;
        this.value = value;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FormAnswerRequestBody) {
                FormAnswerRequestBody other = (FormAnswerRequestBody) o;
                if (k_2.a((Object) this.key, (Object) other.key) && k_2.a((Object) this.value, (Object) other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        String key = this.key;
        int result = (key != null ? key.hashCode() : 0) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "FormAnswerRequestBody(key=" + this.key + ", value=" + this.value + ")";
    }


    public static final FormAnswerRequestBody.Companion Companion = new FormAnswerRequestBody.Companion(null);


    public static final class Companion {

        private Companion() {}


        public final FormAnswerRequestBody ofDate(g_2 date) {
            k_2.b(date, "date");
            return new FormAnswerRequestBody("date", String.valueOf(DateTimeExtensionsKt.toEpochSeconds(date)));
        }


        public Companion(i.x.d.g_2 marker) {
            this();
        }


        public final FormAnswerRequestBody ofTime(h_2 time) {
            k_2.b(time, "time");
            String formatted = time.a(k.c.a.v.b.a("HH:mm"));
            k_2.a((Object) formatted, "time.format(DateTimeFormatter.ofPattern(\"HH:mm\"))");
            return new FormAnswerRequestBody("time", formatted);
        }


        public final FormAnswerRequestBody ofLocal(String local) {
            k_2.b(local, "local");
            return new FormAnswerRequestBody("local", local);
        }

    }

}
