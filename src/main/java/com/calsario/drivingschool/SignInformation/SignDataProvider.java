/*
 * Holds a fixed catalogue of eight road-sign categories as five parallel lists, where the same
 * index in each list describes the same category: a title, a drawable resource, a long description
 * and two short labels. The private constructor fills every list once. getInstance creates that
 * single shared object on its first call and returns the same one afterwards. Callers read the
 * data only through the list getters, so the order of entries across the setup methods is what
 * keeps the lists aligned.
 */
package com.calsario.drivingschool.SignInformation;

import com.calsario.drivingschool.R;

import java.util.ArrayList;

public class SignDataProvider {
    /**
     * Shared instance; stays null until getInstance or setSignDataProvider assigns it.
     */
    private  static SignDataProvider signDataProvider;

    /**
     * All five lists are index-aligned and end up with eight entries each; adding a category means
     * appending to every setup method at the same position, or the lists fall out of step.
     */
    private  ArrayList<String> titleArrayList = new ArrayList<>();
    /**
     * Holds resource ids from R.drawable rather than images, so a consumer must resolve each id
     * through Android resources.
     */
    private  ArrayList<Integer> signsArrayList = new ArrayList<>();
    private  ArrayList<String> descriptionArrayList = new ArrayList<>();
    /**
     * Holds short Arabic text labels, one per category, not numbers.
     */
    private  ArrayList<String> caloriesArrayList = new ArrayList<>();
    private  ArrayList<String> timeArrayList = new ArrayList<>();

    /**
     * Each setup call appends only to its own list, so these calls could run in any order; what
     * matters is the order of add calls inside each one.
     */
    private SignDataProvider(){
        setupTitleArrayList();
        setupSignsData();
        setupDescriptionData();
        setupCaloriesData();
        setupTimeData();
    }

    /**
     * Builds the instance on the first call; later calls return the same object, so the lists are
     * filled only once unless setSignDataProvider replaces it.
     */
    public static SignDataProvider getInstance(){
        if(signDataProvider == null){
            signDataProvider = new SignDataProvider();
        }
        return signDataProvider;
    }

    /**
     * Index i here pairs with sig_cat_(i+1) and entry i of every other list; for example, index 0
     * pairs with sig_cat_1.
     */
    private void setupTitleArrayList(){
        titleArrayList.add("علامات نهاية المنع");
        titleArrayList.add("علامات الإرشاد");
        titleArrayList.add("علامات المنع");
        titleArrayList.add("علامات الطّريق السّيار");
        titleArrayList.add("علامات الإنتباه");
        titleArrayList.add("علامات نهاية الإجبار");
        titleArrayList.add("علامات الإجبار");
        titleArrayList.add("العلامات المؤقتة");

    }

    private void setupSignsData(){
        signsArrayList.add(R.drawable.sig_cat_1);
        signsArrayList.add(R.drawable.sig_cat_2);
        signsArrayList.add(R.drawable.sig_cat_3);
        signsArrayList.add(R.drawable.sig_cat_4);

        signsArrayList.add(R.drawable.sig_cat_5);
        signsArrayList.add(R.drawable.sig_cat_6);
        signsArrayList.add(R.drawable.sig_cat_7);
        signsArrayList.add(R.drawable.sig_cat_8);

    }

    /**
     * Entries are long Arabic paragraphs in the same category order as the titles; the fifth one,
     * at index 4, is paired with sig_cat_5.
     */
    private void setupDescriptionData(){
        descriptionArrayList.add("اشارات نهاية المنع: هي اشارات ذات خلفية بيضاء و حاشية سوداء تنهي عمل اشارة المنع السابقة و عملها ينهي الاشارات السابقة مثلا منع التجاوز، منع استعمال المنبه الصوتي وتحديد السرعة. وتتواجد خارج المجال الحضري.");

        descriptionArrayList.add("علامة الإرشاد الطرقية: هي إحدى العلامات المرورية المستخدمة على الطرق لتوجيه المركبات والسائقين وتقديم المعلومات الهامة لهم. شكل علامة الإرشاد يكون على شكل مربع او مستطيل أزرق يتوسطه شعار الإرشاد أو كتابة. تساهم هذه العلامات في تنظيم حركة المرور وتحسين سلامة الطريق، وتسهل على السائقين فهم القواعد والتعليمات المتعلقة بالقيادة والمناطق المحيطة بهم.");

        descriptionArrayList.add("علامة المنع: شكلها دائري ولونها أبيض محاطة باللون الأحمر، ورمز المنع يتوسط العلامة. يطبّق هذا المنع على جميع مستعملي الطّريق (إلا في حالات استثنائية)، ويبدأ تطبيقها ابتداء من موضعها وينتهي إمّا عند ملتقى الطّرق القادم او عند وجود علامة نهاية المنع.");

        descriptionArrayList.add("العلامات الطّرقية في الطريق السيار تكون باللون الأزرق، وتوجد فقط على الطّريق السيار ولا نجدها في أنواع الطّرق الأخرى كالوطنية او الغابوية الخ.. علامات الطريق السيار يمكن ان تكون وضعية وتطبّق من عند العلامة مثلا علامة الدخول للطريق السّيار او الخروج من الطّريق السيار، ويمكن أيضا ان تكون متقدمة مثلا علامة إرشاد لتغير مسلك على مسافة معينة او للخروج من الطّريق السيار لمخرج ما.");

        descriptionArrayList.add("علامة الخطر: عبارة عن مثلت أحمر يعلمني على وجود خطر، ونوع الخطر يتوسط العلامة ليعلمني على نوعية الخطر الذي سوف أواجهه في طريقي. عندما تتواجد علامة الخطر في المجال الحضري فإنها تُعلن على وجود هذا الخطر على بعد 50 متر، أما وجودها خارج المجال الحضري فتعلن على ان الخطر موجود على بعد 150 متر.");

        descriptionArrayList.add("علامة نهاية الإجبار: هي عبارة عن علامة طرقية تنهي الإجبار الذي كان سابقا، شكلها دائري ولونها أزرق يتوسّطها خط احمر فقط او خط أحمر مع الإجبار الذي كان سابقا. مثال: كان لدي إجبار للسير بسرعة دنيوية 40 كلم في الساعة، بعد مسافة معينة وجدت علامة نهاية الإجبار 40 كلم في الساعة مع خط أحمر، فهذا يعني إنتهاء الإجبار للسير بسرعة 40 كلم في الساعة الذي كان سابقا.");

        descriptionArrayList.add("علامة الإجبار: شكلها دائري ولونها أزرق يتوسّطها رمز او كتابة الإجبار، وتُعلمني بنوعية الإجبار. علامة الإجبار تفرض على جميع مستعملي الطريق لتطبيقها، ويبدأ تطبيقها من موضعها وينتهي إما من عند ملتقى الطرق القادم او عند وجود علامة نهاية الإجبار.");

        descriptionArrayList.add("الإشارات المؤقتة تعلن على وجود أشغال مؤقتة على الطّريق، وتكون عبارة عن خطوط مرسومة على الأرض ولونها أصفر برتقالي او علامات طرقية أغلبها يكون بلون أصفر برتقالي وتكون موضوعة على جنب الطّريق او على الطّريق. هذه العلامات تكون مؤقتة مثل إسمها لحين الإنتهاء من الأشغال، وعند وجود هذه العلامات المؤقتة على الطّريق يجب علي الإنقاص من السرعة وإحترام العلامات المؤقتة التي أمامي. (أيضا يمكن ان أجد هذه العلامات المؤقتة على شكل علامات وضعية مثلا حواجز على الطّريق أو تغيير الإتّجاه مثلا، الخ). العلامات المؤقتة تتواجد لمدة مؤقتة وليست دائمة على الطّريق. وتكون يا إما وضعية او متقدمة على حسب العلامة الطّرقية المؤقتة هل هي خطر ام إجبار ام إرشاد.");
    }
    /**
     * Several categories share an identical string, but each add still fills one category slot, so
     * removing a duplicate would shift every later index.
     */
    private void setupCaloriesData(){
        caloriesArrayList.add("تطبّق من عند العلامة (يعني من دابا كاتطبق)");
        caloriesArrayList.add("تطبّق من عند العلامة (يعني من دابا كاتطبق)");
        caloriesArrayList.add("تطبّق من عند العلامة (يعني من دابا كاتطبق)");
        caloriesArrayList.add("تطبّق من عند العلامة او بعد مسافة");

        caloriesArrayList.add("علامة متقدّمة (بعد 50 أو 150 متر)");

        caloriesArrayList.add("تطبّق من عند العلامة (يعني من دابا كاتطبق)");
        caloriesArrayList.add("تطبّق من عند العلامة (يعني من دابا كاتطبق)");
        caloriesArrayList.add("تطبّق من عند العلامة او بعد مسافة");
    }
    /**
     * Uses the same eight-slot layout as the list above: indices 3 and 7 share one label, and
     * index 4 has a label of its own.
     */
    private void setupTimeData(){
        timeArrayList.add("علامة وضعية");
        timeArrayList.add("علامة وضعية");
        timeArrayList.add("علامة وضعية");
        timeArrayList.add("متقدّمة أو وضعية");

        timeArrayList.add("علامة متقدّمة");

        timeArrayList.add("علامة وضعية");
        timeArrayList.add("علامة وضعية");
        timeArrayList.add("متقدّمة أو وضعية");
    }

    /**
     * Unlike getInstance, this returns the field as it stands, which is null if no instance has
     * been created yet.
     */
    public static SignDataProvider getSignDataProvider() {
        return signDataProvider;
    }

    /**
     * Replaces the shared instance that getInstance returns; passing null makes the next
     * getInstance call build fresh lists.
     */
    public static void setSignDataProvider(SignDataProvider signDataProvider) {
        SignDataProvider.signDataProvider = signDataProvider;
    }

    /**
     * Returns the internal list itself, so any change a caller makes is seen by every other reader
     * of the shared instance; the getters below work the same way.
     */
    public ArrayList<Integer> getSignsArrayList() {
        return signsArrayList;
    }

    public ArrayList<String> getTitleArrayList() {
        return titleArrayList;
    }

    public ArrayList<String> getDescriptionArrayList() {
        return descriptionArrayList;
    }

    public ArrayList<String> getCaloriesArrayList() {
        return caloriesArrayList;
    }

    public ArrayList<String> getTimeArrayList() {
        return timeArrayList;
    }
}
